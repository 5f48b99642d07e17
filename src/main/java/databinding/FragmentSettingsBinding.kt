package databinding

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial

/** The views of fragment_settings, bound by SettingsFragment. */
class FragmentSettingsBinding(
    val root: ConstraintLayout,
    val switch1: SwitchMaterial,
    val switch2: SwitchMaterial,
    val switch3: SwitchMaterial,
    val switch4: SwitchMaterial
)
