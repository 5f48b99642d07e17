/*
 * Holds the loaded ad list for the screen; onAppsAdLoaded replaces the list and then sets
 * isLoading to true.
 */
package app.ads

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelranex.wichop.logic.pojo.AppsAdList

class AppsAdViewModel : ViewModel() {
  var items = AppsAdList()
  val isLoading = MutableLiveData<Boolean>()

  fun onAppsAdLoaded(list: AppsAdList) {
    items = list
    isLoading.value = true
  }
}
