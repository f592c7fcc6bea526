// Stand-in for Google Mobile Ads' AdRequest, which no registry here serves.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
