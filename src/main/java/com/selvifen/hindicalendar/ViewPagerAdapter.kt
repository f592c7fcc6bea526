/*
 * Gives a pager one page per title. The page at a position is FragmentMonth.newInstance(position),
 * and its tab text is titles[position].
 */
package com.selvifen.hindicalendar

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(fm: FragmentManager, val titles: ArrayList<String>, val context: Context) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = FragmentMonth.newInstance(position)

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
