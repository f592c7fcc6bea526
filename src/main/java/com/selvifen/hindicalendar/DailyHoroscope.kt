/*
 * Lists horoscope posts fetched from the server in a ListView. Three shared lists hold the data:
 * titles in contents, markup in description and image links in imageurl. They are cleared on
 * creation, filled from the Retrofit response and read by index in the adapter, so they must stay
 * equal in length. A spinner and loading text show until the data arrives, and a failure replaces
 * the text with a no-internet or load-failed message.
 */
package com.selvifen.hindicalendar

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.selvifen.hindicalendar.POJO.RESPONSE2

import kotlinx.android.synthetic.main.activity_daily_info.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DailyHoroscope : AppCompatActivity() {
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_info)
        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
        // A null active network counts as offline. The request below is still sent; this check
        // only picks the message shown at once and the one onFailure uses.
        val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
        if(!isConnected){
            progress_circular.visibility= View.GONE
            tv_loading_adf.text=getString(R.string.no_internet)
        }
        // These lists are declared outside this activity, so they are emptied here to drop entries
        // from an earlier visit before new ones are appended.
        contents.removeAll(contents)
        description.removeAll(description)
        imageurl.removeAll(imageurl)
        mAdView = findViewById<AdView>(R.id.adViewdailyinfo)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        backpressed = true
        if(adinitialized){
        val clickcount = spref.getInt("clickcount", 0)
        if (clickcount != 0) {
            spref.edit().putInt("clickcount", clickcount + 1).apply()
        } else {
            spref.edit().putInt("clickcount", 1).apply()
        }}

        adapter = object : BaseAdapter() {
            override fun getCount(): Int {
                return contents.size
            }

            override fun getItem(i: Int): Any {
                return 0
            }

            override fun getItemId(i: Int): Long {
                return 0
            }

            // Reuses a recycled row when one is given, taking its holder from the tag; otherwise
            // it inflates cardviewnews and stores a new holder in the tag.
            override fun getView(position: Int, cv: View?, viewGroup: ViewGroup?): View {
                lateinit var view: View
                val vh: DailyNewsVH
                if (cv == null) {
                    val inflater = LayoutInflater.from(viewGroup?.context)
                    view = inflater.inflate(R.layout.cardviewnews, viewGroup, false)
                    vh = DailyNewsVH(view)
                    view.tag = vh
                } else {
                    view = cv
                    vh = cv.tag as DailyNewsVH
                }
                Glide.with(this@DailyHoroscope).load(imageurl[position]).into(vh.iviewnews)
                vh.iviewnews.setPadding(30,30,30,30)
                vh.title.text = contents.get(position)
                // Html.fromHtml renders the post's markup as styled text instead of showing raw
                // tags.
                vh.desc.text = Html.fromHtml(description.get(position))
                return view
            }

        }

        lView.adapter = adapter
        val retrofit=Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
       retrofit.create(ApiInterface::class.java).getHoroscope().enqueue(object : Callback<RESPONSE2> {
            override fun onResponse(call: Call<RESPONSE2>, response: Response<RESPONSE2>) {
                // A null body, as Retrofit gives for non-2xx replies, is passed to onFailure
                // wrapped in an HttpException, so both paths end in the same error message.
                val data: RESPONSE2 = response.body() ?: return onFailure(call, HttpException(response))
                for (i in 0 until data.result!!.size) {
                    contents.add(i, data.result!![i].post_title.toString())
                    description.add(i, data.result!![i].post_content.toString())
                    imageurl.add(i, data.result!![i].guid.toString())
                    // The lists are finished only at the last item: results A, B, C become C, B, A
                    // and the adapter refreshes once. An empty result never reaches this branch,
                    // so the spinner stays.
                    if (i == data.result!!.size-1) {
                        progress_circular.visibility= View.GONE
                        tv_loading_adf.visibility=View.GONE
                        contents.reverse()
                        description.reverse()
                        imageurl.reverse()
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onFailure(call: Call<RESPONSE2>, t: Throwable) {
                progress_circular.visibility= View.GONE
                // Being offline at start gives no_internet; otherwise the message is load_failed.
                tv_loading_adf.text=getString(if (isConnected) R.string.load_failed else R.string.no_internet)
            }
        })

    }

    override fun onBackPressed() {
        if(activityopened){
            activityopened = false
            finish()
            startActivity(Intent(this,MainActivity::class.java))
        }else{
            super.onBackPressed()
        }
    }
}
