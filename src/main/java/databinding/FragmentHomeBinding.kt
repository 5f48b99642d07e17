package databinding

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.ybq.android.spinkit.SpinKitView

/** The views of fragment_home, bound by HomeFragment. */
class FragmentHomeBinding(
    val root: ConstraintLayout,
    val banner: FrameLayout,
    val description: TextView,
    val descriptionTitle: TextView,
    val image: ImageView,
    val installBtn: Button,
    val openBtn: AppCompatButton,
    val progressBar: ProgressBar,
    val spinKit: SpinKitView,
    val spinKitText: TextView,
    val tags: TextView,
    val title: TextView
)
