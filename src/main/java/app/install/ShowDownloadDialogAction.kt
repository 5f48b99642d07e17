/*
 * Shows a dialog that lets the user pick one of the mod's download files as chips and starts the
 * download of the chosen one. It runs as a function of an Activity and first checks storage
 * permission, requesting it when neither permission is granted. Confirming launches
 * startDownloadProcess in a main-thread coroutine. Its Job is stored in fragment.job, which both
 * blocks a second download and lets the cancel listener stop the running one.
 */
package app.install

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.pelranex.wichop.logic.pojo.ModData
import com.pelranex.wichop.ui.fragment.home.HomeFragment
import databinding.DialogProgressBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import smart.addons.guns.R

class ShowDownloadDialogAction(val fragment: HomeFragment, val data: ModData): (Activity) -> Unit {
	override fun invoke(activity: Activity) {
		val writePermission = ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)

		// The dialog opens when either the write or the read storage permission is granted.
		if (writePermission == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			// Create the dialog
			if (!fragment.isDetached) {
				val binding = DialogProgressBinding.inflate(fragment.layoutInflater)
				val dialogBuilder = AlertDialog.Builder(fragment.requireContext())

				dialogBuilder.setView(binding.root)
				dialogBuilder.setOnDismissListener{
				}
				// Runs when the dialog is cancelled, such as by back press, and not on the
				// dismiss() calls below; it stops any tracked job and restores the Download label.
				dialogBuilder.setOnCancelListener{
					fragment.job?.cancel()
					fragment.job = null
					fragment.binding.installBtn.text = fragment.getString(R.string.home_download)
					Toast.makeText(fragment.requireContext(), fragment.getString(R.string.dialog_download_canceled), Toast.LENGTH_SHORT).show()
				}

				val dialog = dialogBuilder.create()

				dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

				binding.title.text = fragment.getString(R.string.dialog_start_process)
				binding.message.text = fragment.getString(R.string.dialog_start_process_text)

				for ((id, file) in data.files.download_files.withIndex()) {
					val view = fragment.layoutInflater.inflate(R.layout.select_chip, binding.chipGroup, false) as Chip

					view.text = file.title
					// The chip id is its index in download_files, so a checked id can be used
					// directly as the list index.
					view.id = id

					binding.chipGroup.addView(view)
				}

				var selectedIndex = 0

				// Receives View.NO_ID when no chip is checked, which the OK handler rejects.
				binding.chipGroup.setOnCheckedChangeListener { _, checkedId ->
					selectedIndex = checkedId
				}

				// The first item becomes selected
				binding.chipGroup.check(0)

				binding.buttonOk.setOnClickListener {
					// We will handle only if we have selected something
					if (selectedIndex != View.NO_ID) {
						// Prevent multiple downloads
						if (fragment.job == null) {
							dialog.dismiss()
							val job = Job()
							// Dispatchers.Main lets the download update views directly, and the
							// separate Job is what fragment.job cancels.
							CoroutineScope(Dispatchers.Main + job).launch {
								startDownloadProcess(fragment, data.files.download_files[selectedIndex])
							}
							fragment.job = job
						}
					} else
						Toast.makeText(fragment.requireContext(), fragment.getString(R.string.dialog_error_select), Toast.LENGTH_SHORT).show()
				}

				binding.buttonCancel.setOnClickListener{
					dialog.dismiss()
				}

				dialog.show()
			}
		} else {
			// Request code 1 is passed with both storage permissions, and the dialog is not shown
			// on this call.
			ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1)
		}
	}
}
