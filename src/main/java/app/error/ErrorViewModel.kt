/*
 * Holds a nullable ViewState flow that starts as null; TaskErrorDialog takes it from its host
 * activity's scope.
 */
package app.error

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ErrorViewModel(app: Application) : AndroidViewModel(app)  {

    val state = MutableStateFlow<ViewState?>(null)
}
