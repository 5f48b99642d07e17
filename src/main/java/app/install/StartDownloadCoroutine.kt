/*
 * Downloads the chosen file through Downloader while reporting progress to the fragment's bar. If
 * a file comes back, it offers a dialog whose OK runs StartInstallAction on that file. A null url
 * skips both the download and the dialog.
 */
package app.install

import android.Manifest
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.pelranex.wichop.logic.pojo.DownloadFile
import com.pelranex.wichop.ui.fragment.home.HomeFragment
import databinding.DialogProgressBinding
import download.Downloader
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import smart.addons.guns.R

suspend fun startDownloadProcess(fragment: HomeFragment, file: DownloadFile) {
	val progress: suspend (Long, Long) -> Unit = { done, size ->
		if (fragment.isResumed) {
			// Example: 512 of 2048 bytes gives 0.25 × 100 = 25 percent; updates are skipped unless
			// the fragment is resumed.
			val percent = (done / size.toFloat()) * 100
			fragment.binding.progressBar.progress = percent.toInt()
		}
	}

	// Download
	val activity = fragment.requireActivity()
	val url = file.url
	val downloaded: File? = if (url == null) null else {
		Downloader.activeUrls.add(url)
		// Built on the caller's context, so the two launches below are children of fragment.job
		// and are cancelled with it.
		val scope = CoroutineScope(coroutineContext)
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 101)
		}
		// The nanoTime prefix gives repeat downloads of the same file name different names.
		val fileName = System.nanoTime().toString() + file.name
		// fetch and watch share one continuation; this call suspends until it is resumed, and its
		// value becomes downloaded.
		suspendCoroutine<File?> { continuation ->
			scope.launch {
				Downloader.fetch(url, activity, fileName, progress, continuation)
			}
			scope.launch {
				Downloader.watch(url, continuation)
			}
		}
	}

	// Open dialog to install
	if (downloaded != null) {
		if (!fragment.isDetached) {
			// Create the dialog
			val binding = DialogProgressBinding.inflate(fragment.layoutInflater)
			val dialogBuilder = AlertDialog.Builder(fragment.requireContext())

			dialogBuilder.setView(binding.root)
			dialogBuilder.setOnDismissListener{
				// Nothing
			}
			// Only cancellation, such as back press, resets the button to Download; the Cancel
			// button merely dismisses.
			dialogBuilder.setOnCancelListener{
				fragment.binding.installBtn.text = fragment.getString(R.string.home_download)
				Toast.makeText(fragment.requireContext(), fragment.getString(R.string.dialog_install_canceled), Toast.LENGTH_SHORT).show()
			}

			val dialog = dialogBuilder.create()

			dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

			binding.title.text = fragment.getString(R.string.dialog_install_process)
			binding.message.text = fragment.getString(R.string.dialog_install_process_text)

			binding.buttonOk.setOnClickListener{
				fragment.activity?.let(StartInstallAction(dialog, fragment, downloaded))
			}

			binding.buttonCancel.setOnClickListener{
				dialog.dismiss()
			}

			dialog.show()
		}
	}
}
