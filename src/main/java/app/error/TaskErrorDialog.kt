/*
 * Shows a blocking error dialog whose only exit closes the host activity. onCreateDialog inflates
 * the task_error layout and checks that the button and two text views exist. It wraps the layout
 * in a non-cancellable AlertDialog with a transparent window and makes the button finish the
 * activity. onCancel ends the activity too.
 */
package app.error

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import smart.addons.guns.R

class TaskErrorDialog : DialogFragment() {


    companion object {
        const val DEFAULT_CODE = 0
    }

    private val viewModel by activityViewModels<ErrorViewModel>()


    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Cancelling the dialog closes the host activity as well.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireActivity().finish()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The run block ends with dialog.apply, which returns the dialog itself, so that is the
        // value handed back.
        return run {
            val frameLayout = layoutInflater.inflate(R.layout.task_error, null, false)

            // A missing view throws NullPointerException with the resource name; the button is
            // kept because its click listener closes the activity.
            val btn = ViewBindings.findChildViewById<CardView>(frameLayout, R.id.btn) ?: run {
                val missingId = frameLayout.resources.getResourceName(R.id.btn)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            // The text views are only checked for presence, so the layout must contain them or
            // creation throws.
            ViewBindings.findChildViewById<TextView>(frameLayout, R.id.btn_text) ?: run {
                val missingId = frameLayout.resources.getResourceName(R.id.btn_text)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            // This id comes from the Unity Ads library's R class, so the layout's title view must
            // use that id.
            ViewBindings.findChildViewById<TextView>(frameLayout, com.unity3d.ads.R.id.title) ?: run {
                val missingId = frameLayout.resources.getResourceName(com.unity3d.ads.R.id.title)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }



            // Back presses and outside taps cannot dismiss it.
            val dialog = AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setView(frameLayout as FrameLayout)
                .create()
            dialog.apply {

                setCanceledOnTouchOutside(false)
                // A transparent window background lets the card's own shape show.
                window?.setBackgroundDrawableResource(R.color.transparent)
                btn.setOnClickListener { requireActivity().finish() }
            }

        }
    }

}
