/*
 * A ViewModel holding a ModsList and an isLoaded LiveData flag. onLoadError sets the flag through
 * setValue, so call it on the main thread.
 */
package app.install

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelranex.wichop.logic.pojo.ModsList

class ModsViewModel : ViewModel() {
    var modList = ModsList()
    val isLoaded = MutableLiveData<Boolean>()

    fun onLoadError() {
        isLoaded.value = false
    }
}
