package ads

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.ads.AdView
import com.pelranex.wichop.App
import com.yandex.mobile.ads.banner.BannerAdView
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import smart.addons.guns.R
import com.google.android.gms.ads.AdRequest as AdMobRequest
import com.yandex.mobile.ads.common.AdRequest as YandexRequest

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AdsTest {
    class TestActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
    }

    private val interstitials = AdManager.interstitialAdManager

    @After
    fun noFill() {
        AdMobRequest.fill = false
        YandexRequest.fill = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun appGivesTheAdManagersTheirFirstLoad() {
        AdMobRequest.fill = true
        YandexRequest.fill = true

        App().onCreate()

        assertNotNull(AdManager.openAdManager.openAd)
        assertNotNull(interstitials.admobInterstitial)
        assertNotNull(interstitials.yandexInterstitial)
    }

    /** The slot after the AdMob banner's load, with the code's handlers behind the listeners. */
    private fun bannerSlot(adMobFills: Boolean, yandexFills: Boolean): Triple<FrameLayout, AdView, BannerAdView> {
        val context = RuntimeEnvironment.getApplication()
        val container = FrameLayout(context)
        val adView = AdView(context)
        val bannerView = BannerAdView(context)
        adView.adListener = AdMobBannerListener(
            BannerLoadHandler(Ref.BooleanRef(), TrueSupplier, container, adView, bannerView, YandexRequest.Builder().build()))
        bannerView.setBannerAdEventListener(YandexBannerListener(
            BannerVisibilityHandler(Ref.BooleanRef(), TrueSupplier, container, bannerView)))
        AdMobRequest.fill = adMobFills
        YandexRequest.fill = yandexFills
        adView.loadAd(AdMobRequest.Builder().build())
        return Triple(container, adView, bannerView)
    }

    @Test
    fun adMobBannerFailingFallsBackToYandex() {
        val (container, _, bannerView) = bannerSlot(adMobFills = false, yandexFills = true)
        assertEquals(1, container.childCount)
        assertSame(bannerView, container.getChildAt(0))
        assertEquals(View.VISIBLE, container.visibility)

        val (adMobSlot, adView, _) = bannerSlot(adMobFills = true, yandexFills = true)
        assertEquals(1, adMobSlot.childCount)
        assertSame(adView, adMobSlot.getChildAt(0))

        val (emptySlot, _, _) = bannerSlot(adMobFills = false, yandexFills = false)
        assertEquals(0, emptySlot.childCount)
        assertEquals(View.GONE, emptySlot.visibility)
    }

    @Test
    fun interstitialOnEverySecondCallFallsBackToYandex() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        idle()
        var afters = 0

        AdMobRequest.fill = true
        interstitials.loadAdMobInterstitial(activity)
        val adMobShows = (1..2).map {
            val ad = interstitials.admobInterstitial!!
            AdManager().maybeShowInterstitial(activity) { afters++ }
            idle()
            ad.shown
        }
        assertNotEquals(adMobShows[0], adMobShows[1])

        AdMobRequest.fill = false
        interstitials.loadAdMobInterstitial(activity)
        YandexRequest.fill = true
        interstitials.loadYandexInterstitial(activity)
        val yandexShows = (1..2).map {
            val ad = interstitials.yandexInterstitial!!
            AdManager().maybeShowInterstitial(activity) { afters++ }
            idle()
            ad.shown
        }
        assertEquals(adMobShows, yandexShows)
        assertEquals(4, afters)
        // The Yandex listener keeps its showing flag for 500 ms after dismissal.
        Thread.sleep(600)
    }

    @Test
    fun openAdWhenTheSameActivityStartsAgainFallsBackToInterstitial() {
        val controller = Robolectric.buildActivity(TestActivity::class.java).setup()
        val activity = controller.get()
        idle()
        var progressShown = 0
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is ProgressFragment) progressShown++
            }
        }, false)

        AdMobRequest.fill = true
        AdManager.openAdManager.loadOpenAd(activity)
        val openAd = AdManager.openAdManager.openAd!!
        controller.pause().stop().restart().resume()
        idle()
        assertTrue(openAd.shown)

        AdMobRequest.fill = false
        AdManager.openAdManager.loadOpenAd(activity)
        AdMobRequest.fill = true
        interstitials.loadAdMobInterstitial(activity)
        val interstitial = interstitials.admobInterstitial!!
        controller.pause().stop().restart().resume()
        idle()
        assertTrue(interstitial.shown)
        // Each ad went on the back stack behind the progress fragment and was popped after.
        assertEquals(3, progressShown)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertNull(activity.supportFragmentManager.findFragmentByTag("FRAGMENT_TAG"))
    }
}
