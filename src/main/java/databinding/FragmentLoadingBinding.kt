package databinding

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of fragment_loading, bound by LoadingFragment. */
class FragmentLoadingBinding(val root: ConstraintLayout, val logo: FrameLayout)
