/*
 * Invoked through fragment.activity?.let, it closes the given dialog, labels the install button as
 * checking and runs startCheckProcess with 50 ms steps on the main thread, keeping the Job in
 * fragment.job so it can be cancelled.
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

class StartCheckAction(val dialog: AlertDialog, val fragment: HomeFragment, val file: File): (Activity) -> Unit {
	override fun invoke(activity: Activity) {
		dialog.dismiss()
		fragment.binding.installBtn.text = fragment.getString(R.string.home_checking)
		val job = Job()
		CoroutineScope(Dispatchers.Main + job).launch {
			startCheckProcess(fragment, 50L, file)
		}
		fragment.job = job
	}
}
