/*
 * Shows one month's calendar or holiday image in a zoomable PhotoView, picked by a page index.
 * newInstance puts the index in the argument bundle, and onCreate reads it back. onCreateView
 * inflates the layout, and onViewCreated builds lists that map index to drawable. It then loads
 * the chosen image with Glide. Which list is used depends on the shared values fragnumber and
 * calendar2020 at the moment the view is created.
 */
package com.selvifen.hindicalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

class FragmentMonth : Fragment(){
    private var page: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written by newInstance, and the default is 0. arguments!!
        // throws if the fragment was built without newInstance, so no bundle was set.
        page = arguments!!.getInt("someInt", 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each list maps page indexes 0 to 11 to one month's drawable, so page 3 picks the April
        // entry. A page outside 0 to 11 makes get or [] throw IndexOutOfBoundsException.
        val monthnames2021:ArrayList<Int> = ArrayList()
        val holidays2021:ArrayList<Int> = ArrayList()
        val monthnames2021old:ArrayList<Int> = ArrayList()
        monthnames2021.add(0,R.drawable.jan_21)
        monthnames2021.add(1,R.drawable.feb_21)
        monthnames2021.add(2,R.drawable.march_21)
        monthnames2021.add(3,R.drawable.april_21)
        monthnames2021.add(4,R.drawable.may_21)
        monthnames2021.add(5,R.drawable.june_21)
        monthnames2021.add(6,R.drawable.july_21)
        monthnames2021.add(7,R.drawable.aug_21)
        monthnames2021.add(8,R.drawable.sep_21)
        monthnames2021.add(9,R.drawable.oct_21)
        monthnames2021.add(10,R.drawable.nov_21)
        monthnames2021.add(11,R.drawable.dec_21)
        monthnames2021old.add(0,R.drawable.jan_21)
        monthnames2021old.add(1,R.drawable.feb_21)
        monthnames2021old.add(2,R.drawable.march_21)
        monthnames2021old.add(3,R.drawable.april_21)
        monthnames2021old.add(4,R.drawable.may_21)
        monthnames2021old.add(5,R.drawable.june_21)
        monthnames2021old.add(6,R.drawable.july_21)
        monthnames2021old.add(7,R.drawable.aug_21)
        monthnames2021old.add(8,R.drawable.sep_21)
        monthnames2021old.add(9,R.drawable.oct_21)
        monthnames2021old.add(10,R.drawable.nov_21)
        monthnames2021old.add(11,R.drawable.dec_21)
        holidays2021.add(0,R.drawable.jan21_holiday)
        holidays2021.add(1,R.drawable.feb21_holiday)
        holidays2021.add(2,R.drawable.mar21_holiday)
        holidays2021.add(3,R.drawable.apr21_holoday)
        holidays2021.add(4,R.drawable.may21_holiday)
        holidays2021.add(5,R.drawable.jun21_holiday)
        holidays2021.add(6,R.drawable.july21_holiday)
        holidays2021.add(7,R.drawable.aug21_holoday)
        holidays2021.add(8,R.drawable.sep21_holiday)
        holidays2021.add(9,R.drawable.oct21_holiday)
        holidays2021.add(10,R.drawable.nov21_holiday)
        holidays2021.add(11,R.drawable.dec21_holiday)
        // Only fragnumber 0 and 2 load an image. Any other value, or calendar2020 other than 0 or
        // 1, leaves the PhotoView empty.
        if(fragnumber==0)
        {
         if(calendar2020==0)
         {
             // requireView is safe to call here because onViewCreated runs only after onCreateView
             // returned a view. Glide loads the drawable into that view's PhotoView.
             Glide.with(activity!!).load(monthnames2021.get(page!!)).into(requireView().findViewById<PhotoView>(R.id.iViewViewPager))
         }
            else if(calendar2020==1)
         {
             Glide.with(activity!!).load(monthnames2021old.get(page!!)).into(requireView().findViewById<PhotoView>(R.id.iViewViewPager))
         }
        }
        if(fragnumber==2)
        {
        Glide.with(activity!!).load(holidays2021[page!!]).into(requireView().findViewById<PhotoView>(R.id.iViewViewPager))
            }
    }
    companion object {

        /**
         * The arguments have to be set before the fragment is attached, because onCreate reads
         * them. The key "someInt" is the same one onCreate uses.
         */
        fun newInstance(page: Int): FragmentMonth {
            val fragment = FragmentMonth()
            val args = Bundle()
            args.putInt("someInt", page)
            fragment.arguments = args
            return fragment
        }
    }
}
