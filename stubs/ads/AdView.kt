// Stand-in for Google Mobile Ads' AdView, which no registry here serves: an empty frame that
// shows nothing and makes no network call.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun loadAd(request: AdRequest) {}
}
