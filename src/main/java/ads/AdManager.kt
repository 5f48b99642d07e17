/*
 * Coordinates app-open and interstitial ads as application lifecycle callbacks, keeping shared
 * state in the companion: ad managers, showing-ad tags, an alternating counter and the last
 * started activity class. An open ad is tried when an activity of the same class starts again,
 * falling back to an interstitial. Both paths wait until the activity is started and cover it with
 * a progress fragment while the ad runs.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import common.AdHelper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdManager : AdFlags, Application.ActivityLifecycleCallbacks {

  /**
   * An ad counts as showing until every tag in the set is removed.
   */
  override fun resetFlag(flag: String) {
    showingTags.remove(flag)
  }

  override fun isShowingAd(): Boolean {
    return showingTags.size > 0
  }

  override fun setFlag(flag: String) {
    showingTags.add(flag)
  }

  fun tryShowOpenAd(activity: Activity, after: (Activity) -> Unit) {
    // Non-AppCompat activities return without calling after; if an ad already shows, after runs at
    // once.
    if (activity !is AppCompatActivity) return

    if (isShowingAd()) return after(activity)

    activityCounter = 0 // Reset activity counter so we don't show an interstitial right after an open ad

    activity.lifecycleScope.launch {
      activity.lifecycle.whenStarted {
        showFragmentAd(instance, activity) {
          val scope = CoroutineScope(kotlin.coroutines.coroutineContext)
          val applicationContext = activity.applicationContext
          // Suspends until cont resumes: false here when no open ad is loaded or a flag is set,
          // otherwise cont goes to OpenAdShowCallback.
          val success = suspendCoroutine<Boolean> { cont ->
            val openAd = openAdManager.openAd
            if (openAd == null) { cont.resume(false); return@suspendCoroutine }

            openAd.setFullScreenContentCallback(OpenAdShowCallback(scope, openAdManager, cont, applicationContext))

            if (openAdManager.adFlags.isShowingAd()) { cont.resume(false); return@suspendCoroutine }

            openAdManager.adFlags.setFlag("OPEN_APP_AD_SHOWING")
            openAdManager.openAd?.show(activity)
          }

          // The interstitial fallback calls after itself, so returning avoids a second call.
          if (!success) {
            tryShowInterstitialAd(activity, after)
            return@showFragmentAd
          }

          after(activity)
        }
      }
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityStarted(activity: Activity) {
    if (activity !is AppCompatActivity) return

    // A first start of a class only records its name; the same class starting again tries an open
    // ad.
    if (currentActivityName != activity.javaClass.name) {
      currentActivityName = activity.javaClass.name
      return
    }

    activity.lifecycleScope.launchWhenStarted {
      // The shared no-op lambda means nothing follows the ad.
      instance.tryShowOpenAd(activity, OnActivityLambda.instance)
    }
  }

  override fun onActivityResumed(activity: Activity) {}

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {}

  fun maybeShowInterstitial(activity: FragmentActivity, after: (Activity) -> Unit) {
    // Cycles 1, 2: reaching 2 tries an interstitial, wrapping to 1 skips; after the reset to 0,
    // the next call gives 1 and skips.
    activityCounter = (activityCounter + 1).let { if (it <= 2) it else 1 }

    if (activity !is AppCompatActivity) return after(activity)
    if (isShowingAd()) return after(activity)

    if (activityCounter % 2 == 0) {
      tryShowInterstitialAd(activity, after)
    } else {
      after(activity)
    }
  }

  companion object {
    private val instance = AdManager();
    val openAdManager: OpenAdManager = OpenAdManager(instance)
    val interstitialAdManager: InterstitialAdManager = InterstitialAdManager(instance)
    private val helper = AdHelper()
    private val showingTags = mutableSetOf<String>()
    private var activityCounter: Int = 1
    private var currentActivityName: String? = null

    /**
     * Runs adCallback behind a ProgressFragment in a named back-stack entry, popped inclusively
     * afterwards.
     */
    private suspend fun showFragmentAd(adManager: AdManager, activity: AppCompatActivity, adCallback: suspend () -> Unit) {
      val fragment = ProgressFragment()
      val manager = activity.supportFragmentManager
      val transaction = manager.beginTransaction()
      transaction.add(fragment, "FRAGMENT_TAG")
      transaction.addToBackStack("FRAGMENT_TAG")
      transaction.commit()

      adCallback()

      activity.supportFragmentManager.popBackStack("FRAGMENT_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun tryShowInterstitialAd(activity: Activity, after: (Activity) -> Unit) {
      if (activity !is AppCompatActivity) return after(activity)

      activity.lifecycleScope.launch {
        activity.lifecycle.whenStarted {
          showFragmentAd(instance, activity) {
            // after runs once this call returns, whatever it did.
            interstitialAdManager.tryShowInterstitialAd(activity)

            after(activity)
          }
        }
      }
    }
  }
}
