package com.selvifen.hindicalendar

import com.selvifen.hindicalendar.POJO.RESPONSE
import com.selvifen.hindicalendar.POJO.RESPONSE2

import retrofit2.Call
import retrofit2.http.GET

interface ApiInterface {

    @GET("postsdata.php")
    fun getData(): Call<RESPONSE>

    @GET("horoscope.php")
    fun getData1(): Call<RESPONSE2>
}
