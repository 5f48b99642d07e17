// Stand-in for the Google Mobile Ads SDK (AdMob) InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(p0: InterstitialAd) {}

    open fun onAdFailedToLoad(p0: LoadAdError) {}
}
