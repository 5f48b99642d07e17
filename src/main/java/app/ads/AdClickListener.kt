/*
 * Click listener whose every click invokes callback with the same ad it was built with, whichever
 * view it is set on.
 */
package app.ads

import android.view.View
import com.pelranex.wichop.logic.pojo.AppsAd

/** Hands ad to callback on a click of the item's button or image. */
class AdClickListener(val callback: (AppsAd) -> Unit, val ad: AppsAd, val kind: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    callback(ad)
  }
}
