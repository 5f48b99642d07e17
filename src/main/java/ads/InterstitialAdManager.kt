/*
 * Keeps one preloaded AdMob interstitial and one Yandex interstitial and shows them with AdMob
 * first. Each load method is guarded by its own loading flag, so calls made during an in-flight
 * request are dropped, and its callback stores the ad on success or null on failure.
 * tryShowInterstitialAd suspends until the AdMob show ends and, only if that yields false, until
 * the Yandex show ends; the callbacks it attaches clear the shared flag and start the next load.
 */
package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import com.yandex.mobile.ads.common.AdRequest as YandexAdRequest
import com.yandex.mobile.ads.interstitial.InterstitialAd as YandexInterstitialAd

class InterstitialAdManager(
    val adFlags: AdFlags
) {
    /**
     * Written by the load callback: the loaded ad on success, null on failure.
     */
    var admobInterstitial: InterstitialAd? = null
    var yandexInterstitial: YandexInterstitialAd? = null
    /**
     * Reset in both callbacks, so a failed load lets the next call retry.
     */
    private var admobLoading = false
    private var yandexLoading = false

    fun loadAdMobInterstitial(context: Context) {
        if (admobLoading) return

        admobLoading = true

        InterstitialAd.load(
            context, "ADMOB_INTERSTITIAL_AD_UNIT_ID", AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)

                    admobLoading = false
                    admobInterstitial = null
                }

                override fun onAdLoaded(p0: InterstitialAd) {
                    super.onAdLoaded(p0)

                    admobLoading = false
                    admobInterstitial = p0
                }
            })
    }

    fun loadYandexInterstitial(context: Context) {
        if (yandexLoading) return

        yandexLoading = true

        // A fresh Yandex ad per call; it becomes yandexInterstitial only in onAdLoaded.
        val yandexAd = YandexInterstitialAd(context)
        val adRequest = YandexAdRequest.Builder().build()

        yandexAd.apply {
            setAdUnitId("YANDEX_INTERSTITIAL_AD_UNIT_ID")
            setInterstitialAdEventListener(object : InterstitialAdEventListener {
                override fun onAdLoaded() {
                    yandexLoading = false
                    yandexInterstitial = yandexAd
                }

                override fun onAdFailedToLoad(p0: AdRequestError) {
                    yandexLoading = false
                    yandexInterstitial = null
                }

                // Show events are ignored here; tryShowInterstitialAd swaps in
                // YandexInterstitialListener before showing.
                override fun onAdShown() {
                }

                override fun onAdDismissed() {
                }

                override fun onAdClicked() {
                }

                override fun onLeftApplication() {
                }

                override fun onReturnedToApplication() {
                }

                override fun onImpression(p0: ImpressionData?) {
                }
            })
            loadAd(adRequest)
        }
    }

    suspend fun tryShowInterstitialAd(activity: Activity): Boolean {
        // Scope on the caller's context, where the show callbacks launch their reloads.
        val scope = CoroutineScope(coroutineContext)
        val context = activity.applicationContext

        val baseAdShown = suspendCoroutine<Boolean> { continuation ->
            val admobAd = admobInterstitial
            // No AdMob ad loaded: resume false at once so the Yandex attempt runs.
            if (admobAd == null) continuation.resume(false)
            else {
                admobAd.fullScreenContentCallback = AdMobInterstitialCallback(context, this, continuation, scope)

                // The callback is attached first, but if an ad is already showing, this attempt
                // returns false without showing.
                if (adFlags.isShowingAd()) continuation.resume(false)
                else {
                    // Set before show(); either AdMobInterstitialCallback outcome resets it.
                    adFlags.setFlag("INTER_AD_SHOWING")
                    admobInterstitial?.show(activity)
                }
            }
        }
        if (baseAdShown) return true

        // Fall back to the Yandex ad
        val reserveScope = CoroutineScope(coroutineContext)
        // YandexInterstitialListener sets INTER_AD_SHOWING only once the ad is shown and resumes
        // only on dismissal, always with false.
        return suspendCoroutine { continuation ->
            val yandexAd = yandexInterstitial
            if (yandexAd == null) continuation.resume(false)
            else {
                yandexAd.setInterstitialAdEventListener(YandexInterstitialListener(activity, this, continuation, reserveScope))

                if (adFlags.isShowingAd()) continuation.resume(false)
                else yandexInterstitial?.show()
            }
        }
    }
}
