/*
 * Start page for the calendar, with two buttons that each open ActivityCalendar. Before launching,
 * each button stores a value in the shared calendar2020 flag and resets fragnumber to 0. The page
 * also loads a banner ad, bumps the stored click counter and routes back presses like the other
 * screens.
 */
package com.selvifen.hindicalendar

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class ActivityCalendarFirstPage : AppCompatActivity() {
    lateinit var viewPagerAdapter: ViewPagerAdapter
    var tablist=ArrayList<String>()
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_firstpage)
        findViewById<Button>(R.id.btn2019).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // This button stores 0 and the other stores 1; both values are written before
                // startActivity runs.
                calendar2020 = 0
                fragnumber = 0
                startActivity(Intent(this@ActivityCalendarFirstPage,ActivityCalendar::class.java))
            }
        })
        findViewById<Button>(R.id.btn2020).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                calendar2020 = 1
                fragnumber = 0
                startActivity(Intent(this@ActivityCalendarFirstPage,ActivityCalendar::class.java))
            }
        })
        mAdView = findViewById<AdView>(R.id.adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        backpressed = true
        if(adinitialized){
        // Same counter rule as in ActivityCalendar: an absent value or 0 becomes 1, and any other
        // value rises by one.
        val clickcount = spref.getInt("clickcount", 0)
        if (clickcount != 0) {
            spref.edit().putInt("clickcount", clickcount + 1).apply()
        } else {
            spref.edit().putInt("clickcount", 1).apply()
        }}
    }
    /**
     * Returns to MainActivity only while activityopened is set, and clears the flag first.
     */
    override fun onBackPressed() {
        if(activityopened){
            activityopened = false
            finish()
            startActivity(Intent(this,MainActivity::class.java))
        }else{
            super.onBackPressed()}
    }
}
