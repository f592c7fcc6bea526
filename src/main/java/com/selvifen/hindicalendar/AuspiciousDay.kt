/*
 * Displays a bundled HTML page in a WebView with JavaScript enabled, after bumping the click
 * counter and setting the shared back flag like the other screens.
 */
package com.selvifen.hindicalendar

import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import kotlinx.android.synthetic.main.auspiciousday.*

class AuspiciousDay : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auspiciousday)
        backpressed = true
        if(adinitialized){
        val clickcount = spref.getInt("clickcount", 0)
        if (clickcount != 0) {
            spref.edit().putInt("clickcount", clickcount + 1).apply()
        } else {
            spref.edit().putInt("clickcount", 1).apply()
        }}

        WviewAD.settings.javaScriptEnabled = true
        // Together with the wide viewport, this scales the page to fit the screen width.
        WviewAD.settings.loadWithOverviewMode = true
        WviewAD.settings.useWideViewPort = true
        // Setting even an empty WebViewClient makes links load inside this WebView instead of
        // being passed to an external browser.
        WviewAD.webViewClient = object : WebViewClient() {

        }

        WviewAD.loadUrl("file:///android_asset/auspicious21.html")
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
