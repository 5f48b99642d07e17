/*
 * Forwards AdMob banner load results to a BannerLoadHandler: true when the banner loads, false
 * when it fails, so the handler can show it or fall back.
 */
package ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdMobBannerListener (
    private val callback: BannerLoadHandler
) : AdListener() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)

        callback(false)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()

        callback(true)
    }
}
