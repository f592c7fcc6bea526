/*
 * Clicks each menu button and checks that the next started intent targets its screen, and that the
 * holidays button sets fragnumber to 2.
 */
package com.selvifen.hindicalendar

import android.widget.Button

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun eachMenuButtonOpensItsScreen() {
        // Reset first so the later check proves the click set the value.
        fragnumber = 0
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(adinitialized)
        val screens = mapOf(R.id.btnCalendar to ActivityCalendarFirstPage::class.java, R.id.btnHolidays to IndianHolidayList::class.java,
            R.id.btnHoroscope to HOROSCOPE::class.java, R.id.btnAuspicious to AuspiciousDay::class.java, R.id.btnDaily to DailyHoroscope::class.java)
        for ((button, screen) in screens) {
            activity.findViewById<Button>(button).performClick()
            // nextStartedActivity removes the intent it returns, so each click is checked against
            // its own intent.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
            if (button == R.id.btnHolidays) assertEquals(2, fragnumber)
        }
    }
}
