/*
 * Opens an ad's url with an ACTION_VIEW intent started from the given fragment, and does nothing
 * when the url is empty.
 */
package app.ads

import android.content.Intent
import android.net.Uri

import com.pelranex.wichop.logic.pojo.AppsAd
import com.pelranex.wichop.ui.fragment.othermods.OtherModsFragment

class AdUrlOpener(val fragment: OtherModsFragment) : (AppsAd) -> Unit {
  override fun invoke(ad: AppsAd) {
    if (ad.url.isNotEmpty())
      fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ad.url)))
  }
}
