/*
 * Builds a custom dialog from DialogProgressBinding with a transparent window, fills in its title
 * and message, and shows it. OK dismisses the dialog and sends the file as a content URI in an
 * ACTION_VIEW intent addressed to the Minecraft package. Cancel only dismisses.
 */
package app.install

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.FileProvider
import com.pelranex.wichop.ui.fragment.home.HomeFragment
import databinding.DialogProgressBinding
import java.io.File
import smart.addons.guns.R

/** Asks to open the checked file, and on OK hands it to Minecraft, which imports it. */
fun showInstallDialog(fragment: HomeFragment, file: File) {
	val binding = DialogProgressBinding.inflate(fragment.layoutInflater)
	val dialog = AlertDialog.Builder(fragment.requireContext()).setView(binding.root).create()
	// Clears the window's default background so that only the inflated layout is drawn.
	dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

	binding.title.text = fragment.getString(R.string.dialog_open_process)
	binding.message.text = fragment.getString(R.string.dialog_open_process_text)

	binding.buttonOk.setOnClickListener {
		dialog.dismiss()
		val context = fragment.requireContext()
		// The authority must match the FileProvider declared in the manifest, and the file must
		// lie under one of its configured paths; otherwise getUriForFile throws
		// IllegalArgumentException.
		val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
		// With setPackage set, an uninstalled Minecraft makes startActivity throw
		// ActivityNotFoundException, which is not caught here.
		val intent = Intent(Intent.ACTION_VIEW)
			.setDataAndType(uri, "application/octet-stream")
			.setPackage("com.mojang.minecraftpe")
			.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		fragment.startActivity(intent)
	}

	binding.buttonCancel.setOnClickListener {
		dialog.dismiss()
	}

	dialog.show()
}
