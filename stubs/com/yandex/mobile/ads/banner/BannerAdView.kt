// Stand-in for the Yandex Mobile Ads SDK BannerAdView: a load reports no fill unless
// AdRequest.fill is set.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.widget.FrameLayout
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError

class BannerAdView(context: Context) : FrameLayout(context) {
    private var adSize: AdSize? = null
    private var adUnitId: String? = null
    private var listener: BannerAdEventListener? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun setAdUnitId(id: String) {
        adUnitId = id
    }

    fun setBannerAdEventListener(listener: BannerAdEventListener) {
        this.listener = listener
    }

    /**
     * Calls the listener before returning, while the Yandex SDK reports load results
     * asynchronously.
     */
    fun loadAd(request: AdRequest) {
        if (AdRequest.fill) listener?.onAdLoaded() else listener?.onAdFailedToLoad(AdRequestError(4, "No fill"))
    }
}
