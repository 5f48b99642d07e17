/*
 * Adapts Yandex banner events to BannerVisibilityHandler: a successful load passes true and a
 * failed load passes false. Click, navigation and impression events are ignored.
 */
package ads

import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

class YandexBannerListener(
    private val callback: BannerVisibilityHandler
) : BannerAdEventListener {
    override fun onAdLoaded() {
        callback(true)
    }

    override fun onAdFailedToLoad(p0: AdRequestError) {
        callback(false)
    }

    override fun onAdClicked() {}

    override fun onLeftApplication() {}

    override fun onReturnedToApplication() {}

    override fun onImpression(p0: ImpressionData?) {}
}
