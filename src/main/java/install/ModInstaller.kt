/*
 * Sends a mod install through AdManager, handing maybeShowInterstitial the fragment's activity and
 * a ShowDownloadDialogAction bound to the fragment and mod.
 */
package install

import ads.AdManager
import app.install.ShowDownloadDialogAction
import com.pelranex.wichop.logic.pojo.ModData
import com.pelranex.wichop.ui.fragment.home.HomeFragment

object ModInstaller {
    /** Starts the install of mod, maybe after an interstitial. */
    fun install(fragment: HomeFragment, mod: ModData) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        AdManager().maybeShowInterstitial(fragment.requireActivity(), ShowDownloadDialogAction(fragment, mod))
    }
}
