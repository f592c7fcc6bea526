/*
 * Opens the yearly horoscope and auspicious days screens and checks that each WebView loaded its
 * bundled HTML asset with JavaScript on.
 */
package com.selvifen.hindicalendar

import android.webkit.WebView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @Test
    fun yearlyHoroscopeAndAuspiciousDaysShowTheirPages() {
        for ((screen, id, page) in listOf(Triple(HOROSCOPE::class.java, R.id.WebviewHORO, "2021-horoscope.html"),
                Triple(AuspiciousDay::class.java, R.id.WviewAD, "auspicious21.html"))) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            val web = activity.findViewById<WebView>(id)
            assertEquals("file:///android_asset/$page", shadowOf(web).lastLoadedUrl)
            assertTrue(web.settings.javaScriptEnabled)
            // The URL check alone does not prove the file exists, so the asset is opened and must
            // contain a heading.
            assertTrue(activity.assets.open(page).reader().readText().contains("<h1>"))
        }
    }
}
