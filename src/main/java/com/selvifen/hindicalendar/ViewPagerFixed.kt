/*
 * A ViewPager with the constructor that layout inflation needs, and nothing changed.
 */
package com.selvifen.hindicalendar

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

class ViewPagerFixed(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
