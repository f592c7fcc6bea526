/*
 * Checks the year buttons, the monthly calendar and the holiday list. The two pager tests share
 * assertPageShows, which builds one page's FragmentMonth, waits for its image and compares one
 * pixel with the expected drawable.
 */
package com.selvifen.hindicalendar

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.Button
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MonthPagesTest {
    @Test
    fun calendarButtonsChooseTheYearAndOpenTheMonths() {
        val page = Robolectric.buildActivity(ActivityCalendarFirstPage::class.java).setup().get()
        for ((button, year) in listOf(R.id.btn2019 to 0, R.id.btn2020 to 1)) {
            // Both values are set to -1 so that the assertions prove the click wrote them:
            // calendar2020 becomes 0 for 2019 and 1 for 2020, and fragnumber becomes 0.
            calendar2020 = -1
            fragnumber = -1
            page.findViewById<Button>(button).performClick()
            assertEquals(year, calendar2020)
            assertEquals(0, fragnumber)
            assertEquals(ActivityCalendar::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun monthCalendarShowsEachMonthsPicture() {
        fragnumber = 0
        val activity = Robolectric.buildActivity(ActivityCalendar::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tablayout)
        assertEquals("January", tabs.getTabAt(0)!!.text)
        assertEquals("December", tabs.getTabAt(11)!!.text)
        assertEquals(12, tabs.tabCount)
        // Page 4 is the fifth tab, May.
        assertPageShows(activity, R.id.ViewPager, 4, R.drawable.may_21)
    }

    @Test
    fun holidayListShowsEachMonthsHolidays() {
        val menu = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opened through the menu so that the intent and fragnumber = 2 come from a real click.
        menu.findViewById<Button>(R.id.btnHolidays).performClick()
        val activity = Robolectric.buildActivity(IndianHolidayList::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tablayout2)
        assertEquals(12, tabs.tabCount)
        // Tab indexes start at 0, so 7 is the eighth month.
        assertEquals("AUGUST", tabs.getTabAt(7)!!.text)
        assertPageShows(activity, R.id.ViewPager2, 7, R.drawable.aug21_holoday)
    }

    private fun assertPageShows(activity: Activity, pagerId: Int, page: Int, drawable: Int) {
        val pager = activity.findViewById<ViewPager>(pagerId)
        val fragment = pager.adapter!!.instantiateItem(pager, page) as FragmentMonth
        val photo = fragment.requireView().findViewById<ImageView>(R.id.iViewViewPager)
        // Polls up to 200 rounds of 20 ms, about 4 seconds, because the image may only be set
        // after the looper runs.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (photo.drawable != null) break
            Thread.sleep(20)
        }
        // Only the top-left pixel is compared, against the same resource decoded directly.
        val expected = BitmapFactory.decodeResource(activity.resources, drawable).getPixel(0, 0)
        assertEquals(expected, (photo.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
    }
}
