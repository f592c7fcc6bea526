/*
 * Shows a bundled horoscope HTML page in a WebView and counts the visit in shared preferences when
 * ads are initialized. It also sets the shared backpressed flag. The shared activityopened flag
 * decides whether back returns to MainActivity or does the default back action.
 */
package com.selvifen.hindicalendar

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

class HOROSCOPE : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.horoscope)
        backpressed =true
        if(adinitialized)
        {
            // Both branches store the old count plus one, so 0 becomes 1 and 4 becomes 5.
            val clickcount=spref.getInt("clickcount",0)
            if(clickcount!=0)
            {
                spref.edit().putInt("clickcount",clickcount+1).apply()
            }
            else {
                spref.edit().putInt("clickcount",1).apply()
            }
        }

        val webview =findViewById<WebView>(R.id.WebviewHORO)
        webview.settings.javaScriptEnabled = true
        webview.settings.loadWithOverviewMode =true
        webview.settings.useWideViewPort =true
        webview.webViewClient = object : WebViewClient() {}
        webview.loadUrl("file:///android_asset/2021-horoscope.html") }
    override fun onBackPressed() {
        // When activityopened is set, it is cleared first so the flag does not carry over. This
        // screen is then closed and MainActivity is started in its place.
        if(activityopened)
        {activityopened =false
            finish()
            startActivity(Intent(this,MainActivity::class.java))
        }
        else{
            super.onBackPressed()
        }

    }
}
