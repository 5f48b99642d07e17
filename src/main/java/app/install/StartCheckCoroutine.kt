/*
 * Advances the progress bar from 1 to 100, waiting delayMillis after each step (50 ms gives about
 * 5 s). It then hides the install button and progress bar and shows the open button, which calls
 * showInstallDialog with the file.
 */
package app.install

import android.view.View
import com.pelranex.wichop.ui.fragment.home.HomeFragment
import java.io.File
import kotlinx.coroutines.delay

suspend fun startCheckProcess(fragment: HomeFragment, delayMillis: Long, file: File) {
	var iter = 0
	while (iter < 100) {
		++iter
		fragment.binding.progressBar.progress = iter
		delay(delayMillis)
	}

	fragment.binding.installBtn.visibility = View.INVISIBLE
	fragment.binding.installBtn.setOnClickListener(null)
	fragment.binding.progressBar.visibility = View.GONE
	fragment.binding.openBtn.visibility = View.VISIBLE
	fragment.binding.openBtn.setOnClickListener{
		showInstallDialog(fragment, file)
	}
}
