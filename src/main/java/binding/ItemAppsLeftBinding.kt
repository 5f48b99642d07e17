/*
 * Inflates item_apps_left and finds its button, image and title once, so a list cell keeps direct
 * references instead of searching its views again.
 */
package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import smart.addons.guns.R

/** The views of item_apps_left, an other app shown on the left. */
class ItemAppsLeftBinding(val root: FrameLayout, val button: AppCompatButton, val image: ImageView, val title: TextView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemAppsLeftBinding {
            // attachToRoot is false, so parent only supplies layout parameters and the caller adds
            // root; the cast fails if the layout's root is not a FrameLayout.
            val root = inflater.inflate(R.layout.item_apps_left, parent, false) as FrameLayout
            // A missing id makes findViewById return null, which fails at the non-null constructor
            // parameters.
            return ItemAppsLeftBinding(root, root.findViewById(R.id.button), root.findViewById(R.id.image), root.findViewById(R.id.title))
        }
    }
}
