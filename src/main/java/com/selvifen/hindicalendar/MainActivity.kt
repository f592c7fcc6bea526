/*
 * Sets up the menu screen and keeps the state the other screens share in top-level variables: the
 * preferences handle, ad readiness, the chosen year and page flags, and the news lists. onCreate
 * opens the "hindicalendar" preferences so spref is set before any screen reads it, starts ad
 * initialization, and wires each menu button to start its screen.
 */
package com.selvifen.hindicalendar

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.BaseAdapter

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.MobileAds

import kotlinx.android.synthetic.main.activity_main.*

lateinit var spref: SharedPreferences
var adinitialized = false
var backpressed = false
var activityopened = false
var calendar2020 = 0
var fragnumber = 0
var contents = ArrayList<String>()
var description = ArrayList<String>()
var imageurl = ArrayList<String>()
lateinit var adapter: BaseAdapter

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        spref = getSharedPreferences("hindicalendar", Context.MODE_PRIVATE)
        // adinitialized turns true only when this listener runs, not when the call returns.
        MobileAds.initialize(this) { adinitialized = true }
        btnCalendar.setOnClickListener { startActivity(Intent(this, ActivityCalendarFirstPage::class.java)) }
        btnHolidays.setOnClickListener {
            // Of the buttons here only holidays sets fragnumber, to 2, before starting its screen;
            // the others leave it unchanged.
            fragnumber = 2
            startActivity(Intent(this, IndianHolidayList::class.java))
        }
        btnHoroscope.setOnClickListener { startActivity(Intent(this, HOROSCOPE::class.java)) }
        btnAuspicious.setOnClickListener { startActivity(Intent(this, AuspiciousDay::class.java)) }
        btnDaily.setOnClickListener { startActivity(Intent(this, DailyHoroscope::class.java)) }
    }
}
