/*
 * A shared no-op Activity callback for when nothing should follow.
 */
package ads

import android.app.Activity

class OnActivityLambda : (Activity) -> Unit {
  override fun invoke(activity: Activity) {}

  companion object {
    val instance = OnActivityLambda()
  }
}
