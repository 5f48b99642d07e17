/*
 * Preloads one AdMob interstitial used as the app-open ad. A loading flag makes repeated calls
 * during an in-flight request do nothing. OpenAdShowCallback calls loadOpenAd again after every
 * show or failed show, so a new ad replaces the shown one.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class OpenAdManager(
    val adFlags: AdFlags
) {
    var openAd: InterstitialAd? = null
    private var loading = false

    fun loadOpenAd(context: Context) {
        if (loading) return

        loading = true

        InterstitialAd.load(
            context, "ADMOB_OPEN_AD_UNIT_ID", AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)

                    loading = false
                    // A failed load clears both the flag and the ad, so the next loadOpenAd call
                    // retries.
                    openAd = null
                }

                override fun onAdLoaded(p0: InterstitialAd) {
                    super.onAdLoaded(p0)

                    loading = false
                    // Replaces any earlier ad.
                    openAd = p0
                }
            })
    }
}
