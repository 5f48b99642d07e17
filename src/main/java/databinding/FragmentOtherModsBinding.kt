package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView

/** The views of fragment_other_mods, bound by OtherModsFragment. */
class FragmentOtherModsBinding(
    val root: ConstraintLayout,
    val recycler: RecyclerView,
    val spinKit: SpinKitView,
    val spinKitText: TextView
)
