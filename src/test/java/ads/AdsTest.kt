/*
 * Robolectric tests for the ad flow: the app's first loads, the home banner's AdMob-then-Yandex
 * fallback, interstitials shown on every second call, and the open ad falling back to an
 * interstitial on restart. The fill flags on both AdRequest classes decide whether a load
 * succeeds, so each test sets them before loading. The @After hook clears them so no test inherits
 * fill, and idle drains the main looper so posted callbacks run before assertions.
 */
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
import com.pelranex.wichop.startHome
import com.yandex.mobile.ads.banner.BannerAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import smart.addons.guns.R
import com.google.android.gms.ads.AdRequest as AdMobRequest
import com.yandex.mobile.ads.common.AdRequest as YandexRequest

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AdsTest {
    /**
     * A bare host activity; the AppCompat theme is set before super.onCreate so AppCompat's setup
     * sees it.
     */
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

        // Calling onCreate directly on a new App runs the startup loads without launching any
        // activity.
        App().onCreate()

        assertNotNull(AdManager.openAdManager.openAd)
        assertNotNull(interstitials.admobInterstitial)
        assertNotNull(interstitials.yandexInterstitial)
    }

    /** The home screen's banner slot once AdMob and, after it fails, Yandex have answered. */
    private fun homeBannerSlot(adMobFills: Boolean, yandexFills: Boolean): FrameLayout {
        AdMobRequest.fill = adMobFills
        YandexRequest.fill = yandexFills
        // startHome returns a pair whose second holds the screen's binding; banner is the slot
        // both networks compete for.
        return startHome().second.binding.banner
    }

    @Test
    fun homeBannerSlotShowsAdMobElseYandexElseHides() {
        val adMobSlot = homeBannerSlot(adMobFills = true, yandexFills = true)
        assertEquals(View.VISIBLE, adMobSlot.visibility)
        assertEquals(1, adMobSlot.childCount)
        assertTrue(adMobSlot.getChildAt(0) is AdView)

        val yandexSlot = homeBannerSlot(adMobFills = false, yandexFills = true)
        assertEquals(View.VISIBLE, yandexSlot.visibility)
        assertEquals(1, yandexSlot.childCount)
        assertTrue(yandexSlot.getChildAt(0) is BannerAdView)

        val emptySlot = homeBannerSlot(adMobFills = false, yandexFills = false)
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
        // The ad reference is taken before each call, so the shown flag read afterwards belongs to
        // the ad that was current for that call.
        val adMobShows = (1..2).map {
            val ad = interstitials.admobInterstitial!!
            // A new AdManager per call still alternates, so the every-second-call counter must
            // live outside the instance; the lambda counts calls to the after-callback.
            AdManager().maybeShowInterstitial(activity) { afters++ }
            idle()
            ad.shown
        }
        // One of the two calls shows and the other does not; which comes first is left open.
        assertNotEquals(adMobShows[0], adMobShows[1])

        // The AdMob load fails here, so the next calls can only use the Yandex interstitial loaded
        // below.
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
        // Counts every ProgressFragment created directly in the activity's fragment manager; false
        // leaves child fragments out.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is ProgressFragment) progressShown++
            }
        }, false)

        AdMobRequest.fill = true
        AdManager.openAdManager.loadOpenAd(activity)
        val openAd = AdManager.openAdManager.openAd!!
        // Walking the activity through pause, stop, restart and resume simulates returning to the
        // same activity, which is when the open ad is expected.
        controller.pause().stop().restart().resume()
        idle()
        assertTrue(openAd.shown)

        // The open ad load now fails, so the restart must fall back to the AdMob interstitial
        // loaded next.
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
        // Nothing is left on the back stack or under the fragment tag once both ads are done.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertNull(activity.supportFragmentManager.findFragmentByTag("FRAGMENT_TAG"))
    }
}
