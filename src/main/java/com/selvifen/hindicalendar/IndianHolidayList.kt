/*
 * Holiday list screen with twelve month tabs over a ViewPagerFixed and a banner ad. It uses the
 * same visit counting and back routing as the horoscope screen. The month titles and this activity
 * go to a ViewPagerAdapter, which is set on the pager. The TabLayout is then tied to the pager, so
 * swiping and tapping a tab stay in step.
 */
package com.selvifen.hindicalendar

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout

class IndianHolidayList : AppCompatActivity(){
    var tablist2: ArrayList<String> = ArrayList()
    lateinit var viewPagerAdapter2: ViewPagerAdapter
    lateinit var mAdView2 :AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.holidaylist)
        backpressed =true
        if(adinitialized)
        {

            // Either branch stores the count plus one, so 0 becomes 1 and 7 becomes 8, but only
            // after ads are initialized.
            val clickcount=spref.getInt("clickcount",0)
            if(clickcount!=0)
            {
                spref.edit().putInt("clickcount",clickcount+1).apply()
            }
            else {
                spref.edit().putInt("clickcount",1).apply()
            }

        }
        // Twelve titles, one per tab. The list size also sets the offscreen page limit further
        // down.
        tablist2.add("JANUARY")
        tablist2.add("FEBRUARY")
        tablist2.add("MARCH")
        tablist2.add("APRIL")
        tablist2.add("MAY")
        tablist2.add("JUNE")
        tablist2.add("JULY")
        tablist2.add("AUGUST")
        tablist2.add("SEPTEMBER")
        tablist2.add("OCTOBER")
        tablist2.add("NOVEMBER")
        tablist2.add("DECEMBER")
        mAdView2=findViewById(R.id.adView2)
        val adRequest =AdRequest.Builder().build()
        mAdView2.loadAd(adRequest)
        findViewById<TabLayout>(R.id.tablayout2).tabGravity =TabLayout.GRAVITY_CENTER
        viewPagerAdapter2 = ViewPagerAdapter(supportFragmentManager, tablist2,this@IndianHolidayList)
        findViewById<ViewPagerFixed>(R.id.ViewPager2).adapter = viewPagerAdapter2
        viewPagerAdapter2.notifyDataSetChanged()
        // With 12 titles this is 11, so every other page stays in memory and swiping never
        // rebuilds one.
        findViewById<ViewPagerFixed>(R.id.ViewPager2).offscreenPageLimit =tablist2.size-1
        // This has to come after the adapter is set, because setupWithViewPager builds its tabs
        // from the pager's adapter.
        findViewById<TabLayout>(R.id.tablayout2).setupWithViewPager(findViewById<ViewPagerFixed>(R.id.ViewPager2))

    }
    override fun onBackPressed() {
        // When activityopened is set, it is cleared, this screen finishes and MainActivity is
        // started. Otherwise the default back handling applies.
        if(activityopened)
        {
            activityopened =false
            finish()
            startActivity(Intent(this,MainActivity::class.java))
        }
        else{
            super.onBackPressed()
        }

    }
}
