// Stand-in for the Google Mobile Ads SDK (AdMob) AdSize.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    companion object {
        fun getInlineAdaptiveBannerAdSize(width: Int, maxHeight: Int) = AdSize(width, maxHeight)
    }
}
