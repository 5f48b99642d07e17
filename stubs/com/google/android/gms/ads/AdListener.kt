// Stand-in for the Google Mobile Ads SDK (AdMob) AdListener.
package com.google.android.gms.ads

/**
 * The SDK's AdListener also has click, open, close and impression callbacks.
 */
abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(p0: LoadAdError) {}
}
