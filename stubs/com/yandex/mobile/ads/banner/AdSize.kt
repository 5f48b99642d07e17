// Stand-in for the Yandex Mobile Ads SDK banner AdSize.
package com.yandex.mobile.ads.banner

class AdSize(val width: Int) {
    companion object {
        fun stickySize(width: Int) = AdSize(width)
    }
}
