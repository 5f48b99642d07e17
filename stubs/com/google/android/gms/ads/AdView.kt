// Stand-in for the Google Mobile Ads SDK (AdMob) banner AdView: a load reports no fill unless
// AdRequest.fill is set.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    /**
     * Answers synchronously, while the SDK calls the listener later, after its network request.
     */
    fun loadAd(request: AdRequest) {
        if (AdRequest.fill) adListener?.onAdLoaded() else adListener?.onAdFailedToLoad(LoadAdError(3, "No fill."))
    }
}
