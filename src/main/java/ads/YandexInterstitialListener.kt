/*
 * Tracks a Yandex interstitial shown by InterstitialAdManager.tryShowInterstitialAd. When the ad
 * is shown, it sets INTER_AD_SHOWING and starts the next Yandex load. When the ad is dismissed, it
 * resumes the waiting caller and clears the flag after a delay. Load events are ignored here,
 * since loading uses its own listener.
 */
package ads

import android.app.Activity
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YandexInterstitialListener (
    private val activity: Activity,
    private val manager: InterstitialAdManager,
    private val continuation: Continuation<Boolean>,
    private val scope: CoroutineScope
) : InterstitialAdEventListener {
    override fun onAdShown() {
        scope.launch { manager.loadYandexInterstitial(activity) }
        manager.adFlags.setFlag("INTER_AD_SHOWING")
    }

    override fun onAdDismissed() {
        // The clear runs on the IO dispatcher in a new scope after 500 ms, so the flag stays set
        // briefly after dismissal.
        CoroutineScope(Dispatchers.IO).launch {
            delay(500)
            manager.adFlags.resetFlag("INTER_AD_SHOWING")
        }
        // This resumes with false, so tryShowInterstitialAd returns false even after a Yandex ad
        // was shown.
        continuation.resume(false)
    }

    override fun onAdClicked() {}

    override fun onLeftApplication() {}

    override fun onReturnedToApplication() {}

    override fun onImpression(p0: ImpressionData?) {}

    override fun onAdFailedToLoad(p0: AdRequestError) {}

    override fun onAdLoaded() {}
}
