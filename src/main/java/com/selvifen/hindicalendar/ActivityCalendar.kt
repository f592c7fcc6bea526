/*
 * Shows the calendar as twelve month tabs. Month names from string resources go to
 * ViewPagerAdapter together with the fragment manager, the ViewPager shows the adapter's pages and
 * the TabLayout mirrors them. It also loads a banner ad, sets shared flags and bumps a stored
 * click counter. Back presses go to MainActivity while activityopened is set.
 */
package com.selvifen.hindicalendar

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.activity_calendar.*

class ActivityCalendar : AppCompatActivity() {
    lateinit var viewPagerAdapter: ViewPagerAdapter
    var tablist=ArrayList<String>()
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       setContentView(R.layout.activity_calendar)
        tablist.add(resources.getString(R.string.jan))
        tablist.add(resources.getString(R.string.feb))
        tablist.add(resources.getString(R.string.mar))
        tablist.add(resources.getString(R.string.apr))
        tablist.add(resources.getString(R.string.may))
        tablist.add(resources.getString(R.string.june))
        tablist.add(resources.getString(R.string.july))
        tablist.add(resources.getString(R.string.aug))
        tablist.add(resources.getString(R.string.sep))
        tablist.add(resources.getString(R.string.oct))
        tablist.add(resources.getString(R.string.nov))
        tablist.add(resources.getString(R.string.dec))

        tablayout.tabGravity = TabLayout.GRAVITY_CENTER


      viewPagerAdapter=ViewPagerAdapter(supportFragmentManager,
            tablist,this)
        ViewPager.adapter=viewPagerAdapter
        viewPagerAdapter.notifyDataSetChanged()
        // Twelve titles give a limit of 11, so every month page stays alive once it is created
        // instead of being rebuilt while swiping.
        ViewPager.offscreenPageLimit=tablist.size-1
        tablayout.setupWithViewPager(ViewPager)

        calendar2020 = 1
        mAdView = findViewById<AdView>(R.id.adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        backpressed = true
        if(adinitialized){
            // The net effect is an increment, done only when adinitialized is true: a missing key
            // reads 0 and becomes 1, and a stored 4 becomes 5.
            val clickcount = spref.getInt("clickcount", 0)
            if (clickcount != 0) {
                spref.edit().putInt("clickcount", clickcount + 1).apply()
            } else {
                spref.edit().putInt("clickcount", 1).apply()
            }
        }

    }

    override fun onBackPressed() {
        // When the flag is set it is cleared, this screen finishes and MainActivity starts;
        // otherwise default back handling applies.
        if(activityopened){
            activityopened = false
            finish()
            startActivity(Intent(this,MainActivity::class.java))
        }else{
        super.onBackPressed()}
    }
}
