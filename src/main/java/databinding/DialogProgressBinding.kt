/*
 * Inflates dialog_progress and collects its title, message, chip group and two buttons, so dialog
 * code sets them without further lookups.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import smart.addons.guns.R

/** The views of dialog_progress, the layout of the install flow's dialogs. */
class DialogProgressBinding(
    val root: LinearLayout,
    val title: TextView,
    val message: TextView,
    val chipGroup: ChipGroup,
    val buttonOk: Button,
    val buttonCancel: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater): DialogProgressBinding {
            // With a null parent, layout attributes on the XML root such as layout_width are
            // dropped, and the cast fails unless that root is a LinearLayout.
            val root = inflater.inflate(R.layout.dialog_progress, null, false) as LinearLayout
            return DialogProgressBinding(
                root, root.findViewById(R.id.title), root.findViewById(R.id.message),
                root.findViewById(R.id.chipGroup), root.findViewById(R.id.buttonOk), root.findViewById(R.id.buttonCancel)
            )
        }
    }
}
