/*
 * Ends an app-open ad show. On dismissal or failure to show, it launches the next open-ad load in
 * the given scope, clears OPEN_APP_AD_SHOWING, and resumes the waiting coroutine: true if the ad
 * was dismissed, false if it failed to show.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenAdShowCallback (
    private val scope: CoroutineScope,
    private val manager: OpenAdManager,
    private val continuation: Continuation<Boolean>,
    private val context: Context
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        scope.launch { manager.loadOpenAd(context) }

        manager.adFlags.resetFlag("OPEN_APP_AD_SHOWING")
        // Resumed after the flag is cleared, so the caller continues with the flag already reset.
        continuation.resume(true)
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)

        scope.launch { manager.loadOpenAd(context) }

        manager.adFlags.resetFlag("OPEN_APP_AD_SHOWING")
        continuation.resume(false)
    }
}
