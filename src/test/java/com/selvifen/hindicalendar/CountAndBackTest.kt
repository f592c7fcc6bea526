/*
 * Checks two behaviours the screens share through the top-level state in MainActivity.kt: the
 * click count kept in the "clickcount" preference, and where the back key leads depending on
 * activityopened.
 */
package com.selvifen.hindicalendar

import android.app.Activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountAndBackTest {
    @Test
    fun screensOpenedAfterTheAdsAreReadyAreCounted() {
        // MainActivity goes first because its onCreate assigns spref, which the count is read
        // from.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(HOROSCOPE::class.java).setup()
        Robolectric.buildActivity(ActivityCalendarFirstPage::class.java).setup()
        // Two screens are opened after the menu, so the expected count is 2; the menu itself adds
        // none.
        assertEquals(2, spref.getInt("clickcount", 0))
    }

    @Test
    fun backReturnsToTheMenuOnlyWhenTheScreenWasOpenedDirectly() {
        val screens = listOf(ActivityCalendarFirstPage::class.java, ActivityCalendar::class.java, IndianHolidayList::class.java,
            HOROSCOPE::class.java, AuspiciousDay::class.java)
        // Five screens times both flag values gives ten cases. Each must finish and clear the
        // flag, and only the true case may start MainActivity.
        for (screen in screens) for (opened in listOf(true, false)) {
            activityopened = opened
            val activity: Activity = Robolectric.buildActivity(screen).setup().get()
            activity.onBackPressed()
            assertTrue(activity.isFinishing)
            assertFalse(activityopened)
            assertEquals(if (opened) MainActivity::class.java.name else null, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }
}
