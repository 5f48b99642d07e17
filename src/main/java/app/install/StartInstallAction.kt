/*
 * Invoked through fragment.activity?.let, it closes the install dialog, labels the install button
 * as installing and runs startInstallProcess with 60 ms steps on the main thread, storing the Job
 * in fragment.job for cancellation.
 */
package app.install

import android.app.Activity
import android.app.AlertDialog
import com.pelranex.wichop.ui.fragment.home.HomeFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import smart.addons.guns.R

class StartInstallAction(val dialog: AlertDialog, val fragment: HomeFragment, val file: File): (Activity) -> Unit {
	override fun invoke(activity: Activity) {
		dialog.dismiss()
		fragment.binding.installBtn.text = fragment.getString(R.string.home_installing)
		val job = Job()
		CoroutineScope(Dispatchers.Main + job).launch {
			startInstallProcess(fragment, 60L, file)
		}
		fragment.job = job
	}
}
