package com.selvifen.hindicalendar

import com.selvifen.hindicalendar.POJO.RESPONSE
import com.selvifen.hindicalendar.POJO.RESPONSE2

import retrofit2.Call
import retrofit2.http.GET

// The system property hindicalendar.base_url points the app at another server, such as the stand-in in stubs/server.
val BASE_URL=System.getProperty("hindicalendar.base_url","http://calendar-data.example/")

interface ApiInterface {

    @GET("postsdata.php")
    fun getData(): Call<RESPONSE>

    @GET("horoscope.php")
    fun getHoroscope(): Call<RESPONSE2>
}
