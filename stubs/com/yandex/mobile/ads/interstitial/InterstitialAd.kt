// Stand-in for the Yandex Mobile Ads SDK InterstitialAd: a load reports no fill unless
// AdRequest.fill is set; show stands for the ad being shown and closed by the user.
package com.yandex.mobile.ads.interstitial

import android.content.Context
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError

class InterstitialAd(context: Context) {
    private var adUnitId: String? = null
    private var listener: InterstitialAdEventListener? = null
    var shown = false

    fun setAdUnitId(id: String) {
        adUnitId = id
    }

    fun setInterstitialAdEventListener(listener: InterstitialAdEventListener) {
        this.listener = listener
    }

    /**
     * Calls the listener before returning, while the Yandex SDK reports load results
     * asynchronously.
     */
    fun loadAd(request: AdRequest) {
        if (AdRequest.fill) listener?.onAdLoaded() else listener?.onAdFailedToLoad(AdRequestError(4, "No fill"))
    }

    fun show() {
        shown = true
        listener?.onAdShown()
        listener?.onAdDismissed()
    }
}
