// Stand-in for the Google Mobile Ads SDK (AdMob) FullScreenContentCallback.
package com.google.android.gms.ads

/**
 * The SDK's version also has showed, impression and click callbacks.
 */
abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(p0: AdError) {}
}
