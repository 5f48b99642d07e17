/*
 * Handles an AdMob banner load result. The first success that canShowAd allows makes the container
 * visible and adds the AdMob view. A failure or a refusal requests the Yandex banner instead.
 */
package ads

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import kotlin.jvm.internal.Ref

class BannerLoadHandler(
    private val loadedFlag: Ref.BooleanRef,
    private val canShowAd: () -> Boolean,
    private val container: FrameLayout,
    private val adView: AdView,
    private val bannerView: BannerAdView,
    private val request: AdRequest
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        // Once loadedFlag is set, every later result is ignored, including failed reloads.
        if (!loadedFlag.element) {
            if (loaded && canShowAd())  {
                loadedFlag.element = true

                container.visibility = View.VISIBLE
                container.addView(adView)
            }
            else bannerView.loadAd(request)
        }
    }
}
