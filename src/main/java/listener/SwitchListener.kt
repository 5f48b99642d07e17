/*
 * Maps a switch's id to index 0 to 3 and writes its state into configList of the activity-scoped
 * SettingsViewModel. It then saves the whole list as JSON in the activity's private preferences.
 */
package listener

import android.content.Context
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import smart.addons.guns.R
import viewmodel.SettingsViewModel

/** Stores a settings switch in configList and saves the list as JSON under "settings". */
class SwitchListener(val fragment: Fragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val activity = fragment.requireActivity()
        // Scoping the ViewModel to the activity means every fragment of that activity shares one
        // configList.
        val configList = ViewModelProvider(activity)[SettingsViewModel::class.java].configList
        // A switch outside these four ids gives -1, which the assignment below then uses as the
        // index.
        val index = listOf(R.id.switch1, R.id.switch2, R.id.switch3, R.id.switch4).indexOf(button.id)
        configList[index] = isChecked
        // getPreferences is per activity, so other activities do not see this key; apply writes
        // asynchronously.
        activity.getPreferences(Context.MODE_PRIVATE).edit().putString("settings", Gson().toJson(configList)).apply()
    }
}
