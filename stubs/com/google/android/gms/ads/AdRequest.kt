// Stand-in for the Google Mobile Ads SDK (AdMob) AdRequest; there is no ad server here.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        /** Test switch: loads fill only while a test sets this; otherwise every load reports no fill. */
        var fill = false
    }
}
