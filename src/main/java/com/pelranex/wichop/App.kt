/*
 * At process start, registers an AdManager instance for activity lifecycle callbacks. It then asks
 * the shared open-ad and interstitial managers to load their first ads, passing the Application as
 * context.
 */
package com.pelranex.wichop

import ads.AdManager
import android.app.Application

/**
 * Registers AdManager for the open ad and gives the ad managers their first load.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(AdManager())
        AdManager.openAdManager.loadOpenAd(this)
        AdManager.interstitialAdManager.loadAdMobInterstitial(this)
        AdManager.interstitialAdManager.loadYandexInterstitial(this)
    }
}
