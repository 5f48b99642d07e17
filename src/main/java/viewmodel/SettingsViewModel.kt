/*
 * Keeps the settings list in a ViewModel so it survives configuration changes such as rotation.
 */
package viewmodel

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel() {
    /** The four settings switches, restored from and saved to the "settings" preference. */
    var configList: ArrayList<Any> = arrayListOf(true, true, true, true)
}
