/*
 * Ends an AdMob interstitial show started by InterstitialAdManager.tryShowInterstitialAd. Both
 * outcomes clear INTER_AD_SHOWING, launch a reload in the caller's scope, and resume the suspended
 * caller: true after dismissal, false when the ad failed to show.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdMobInterstitialCallback(
    private val context: Context,
    private val manager: InterstitialAdManager,
    private val continuation: Continuation<Boolean>,
    private val scope: CoroutineScope
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        // After a dismissal both networks are reloaded, and each load call returns early if a
        // request is already in flight. A failure reloads only AdMob.
        scope.launch {
            manager.loadAdMobInterstitial(context)
            manager.loadYandexInterstitial(context)
        }

        manager.adFlags.resetFlag("INTER_AD_SHOWING")
        continuation.resume(true)
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)

        scope.launch { manager.loadAdMobInterstitial(context) }

        manager.adFlags.resetFlag("INTER_AD_SHOWING")
        continuation.resume(false)
    }
}
