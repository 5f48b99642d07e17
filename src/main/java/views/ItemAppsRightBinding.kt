package views

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton

/** The views of item_apps_right, an other app shown on the right, bound by AppsAdAdapter. */
class ItemAppsRightBinding(val root: FrameLayout, val button: AppCompatButton, val image: ImageView, val title: TextView)
