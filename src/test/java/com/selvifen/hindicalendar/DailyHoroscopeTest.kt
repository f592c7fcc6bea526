/*
 * Runs the daily horoscope screen and the Retrofit API against CalendarDataServer, which runs as a
 * separate JVM process. The companion starts that process once per class and publishes its address
 * in the hindicalendar.base_url property. Each test then either waits for DailyHoroscope to hide
 * its spinner and inspects the list or the error text, or reads the posts directly.
 * serverErrorSaysSo swaps in a server with no data and restores the real one afterwards.
 */
package com.selvifen.hindicalendar

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View

import kotlinx.android.synthetic.main.activity_daily_info.*

import java.io.File

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class DailyHoroscopeTest {
    companion object {
        lateinit var server: Process
        /**
         * Kept so stopServer can put back the real VM name that startServer overrides.
         */
        val vmName: String = System.getProperty("java.vm.name")

        @BeforeClass @JvmStatic
        fun startServer() {
            // As on a device, so that Retrofit answers on the main thread.
            System.setProperty("java.vm.name", "Dalvik")
            serve("0", ".")
        }

        fun serve(port: String, dir: String) {
            // Runs the Java source file with the test's own JDK. Port 0 lets the system pick a
            // free port, and dir is the working directory the server resolves its data paths
            // against.
            server = ProcessBuilder(System.getProperty("java.home") + "/bin/java", File("stubs/server/CalendarDataServer.java").absolutePath, port).directory(File(dir)).start()
            // Blocks until the server prints its port as its first line of output.
            System.setProperty("hindicalendar.base_url", "http://127.0.0.1:" + server.inputStream.bufferedReader().readLine() + "/")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.destroy()
            System.setProperty("java.vm.name", vmName)
        }
    }

    @Test
    fun listsThePostsNewestFirst() {
        val activity = openAndLoad()
        assertEquals(View.GONE, activity.progress_circular.visibility)
        val cards = (0 until activity.lView.adapter.count).map { DailyNewsVH(activity.lView.adapter.getView(it, null, activity.lView)) }
        assertEquals(listOf("Gemini", "Taurus", "Aries"), cards.map { it.title.text.toString() })
        assertEquals("A good day for new work.", cards[2].desc.text.toString())
        assertTrue(imageurl[0].endsWith("/images/gemini.png"))
    }

    @Test
    fun serverErrorSaysSo() {
        val port = BASE_URL.split(":")[2].trimEnd('/')
        server.destroy()
        server.waitFor()
        // Started in target/, the server finds no data and answers 404.
        serve(port, "target")
        try {
            val activity = openAndLoad()
            assertEquals(activity.getString(R.string.load_failed), activity.tv_loading_adf.text.toString())
        } finally {
            server.destroy()
            server.waitFor()
            serve(port, ".")
        }
    }

    // Opens the screen and waits until its request has been answered, one way or the other.
    private fun openAndLoad(): DailyHoroscope {
        val activity = Robolectric.buildActivity(DailyHoroscope::class.java).setup().get()
        // Polls up to 250 rounds of 20 ms, about 5 seconds. Each idle runs the response callback
        // posted to the main looper.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.progress_circular.visibility == View.GONE) break
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun offlineSaysNoInternet() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
        // With no active network the screen stops at once, so the check after setup needs no
        // polling.
        shadowOf(connectivity as ConnectivityManager).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(DailyHoroscope::class.java).setup().get()
        assertEquals(View.GONE, activity.progress_circular.visibility)
        assertEquals(activity.getString(R.string.no_internet), activity.tv_loading_adf.text.toString())
    }

    @Test
    fun getDataReturnsThePosts() {
        val retrofit = Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
        // Synchronous call; the !! fails the test if the reply has no body or no result list.
        val posts = retrofit.create(ApiInterface::class.java).getData().execute().body()!!.result!!
        assertEquals(listOf("Makar Sankranti", "Vasant Panchami", "Holi"), posts.map { it.post_title })
    }
}
