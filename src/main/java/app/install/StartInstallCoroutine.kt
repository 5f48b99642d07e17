/*
 * Steps the progress bar from 1 to 100 with delayMillis between steps (60 ms gives about 6 s).
 * Then, if the fragment is still attached, it shows a dialog offering the check step. That
 * dialog's OK runs StartCheckAction with the same file, which leads on to startCheckProcess.
 */
package app.install

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Toast
import com.pelranex.wichop.ui.fragment.home.HomeFragment
import databinding.DialogProgressBinding
import java.io.File
import kotlinx.coroutines.delay
import smart.addons.guns.R

suspend fun startInstallProcess(fragment: HomeFragment, delayMillis: Long, file: File) {
	var iter = 0
	while (iter < 100) {
		++iter
		fragment.binding.progressBar.progress = iter
		delay(delayMillis)
	}

	// Creating the dialog needs the fragment's inflater and context, so it is skipped once the
	// fragment is detached.
	if (!fragment.isDetached) {
		// Create the dialog
		val binding = DialogProgressBinding.inflate(fragment.layoutInflater)
		val dialogBuilder = AlertDialog.Builder(fragment.requireContext())

		dialogBuilder.setView(binding.root)
		dialogBuilder.setOnDismissListener{
			// Nothing
		}
		// Cancelling here sets the button text to the check label, not the download one.
		dialogBuilder.setOnCancelListener{
			fragment.binding.installBtn.text = fragment.getString(R.string.home_check)
			Toast.makeText(fragment.requireContext(), fragment.getString(R.string.dialog_install_canceled), Toast.LENGTH_SHORT).show()
		}

		val dialog = dialogBuilder.create()

		dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

		binding.title.text = fragment.getString(R.string.dialog_check_process)
		binding.message.text = fragment.getString(R.string.dialog_check_process_text)

		binding.buttonOk.setOnClickListener{
			fragment.activity?.let(StartCheckAction(dialog, fragment, file))
		}

		binding.buttonCancel.setOnClickListener{
			dialog.dismiss()
		}

		dialog.show()
	}
}
