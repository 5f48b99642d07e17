// Stand-in for the Yandex Mobile Ads SDK AdRequest; there is no ad server here.
package com.yandex.mobile.ads.common

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        /** Test switch: loads fill only while a test sets this; otherwise every load reports no fill. */
        var fill = false
    }
}
