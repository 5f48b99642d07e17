/*
 * Handles a Yandex banner load result. The first success that canShowAd allows adds the banner
 * view and shows the container. A failure or a refusal before that hides the container. Once
 * shownFlag is set, later results change nothing.
 */
package ads

import android.view.View
import android.widget.FrameLayout
import com.yandex.mobile.ads.banner.BannerAdView
import kotlin.jvm.internal.Ref

class BannerVisibilityHandler(
    private val shownFlag: Ref.BooleanRef,
    private val canShowAd: () -> Boolean,
    private val container: FrameLayout,
    private val bannerView: BannerAdView
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        if (!shownFlag.element) {
            if (loaded && canShowAd())  {
                shownFlag.element = true

                container.visibility = View.VISIBLE
                container.addView(bannerView)
            }
            else container.visibility = View.GONE
        }
    }
}
