/*
 * A manual runner rather than a real test: its one test method walks MainActivity across its
 * screens and prints each screen's visible text, saving a PNG when native graphics are available.
 * The custom Runner switches Robolectric to native graphics before its own constructor runs, and
 * show and texts do the printing and capturing.
 */
package com.pelranex.wichop

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.pelranex.wichop.ui.MainActivity
import com.pelranex.wichop.ui.fragment.home.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import smart.addons.guns.R
import java.io.File

/**
 * Starts the app: MainActivity under Robolectric (its host here) with the mods stand-in running,
 * moving through loading, home (with an install, granting the storage permission when asked),
 * other apps and settings, printing what each screen shows and, where Robolectric's native
 * graphics load (x86_64), saving target/screen-*.png. Not a test; run it with
 * mvn -o -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppLauncher.Runner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    /**
     * Kotlin runs no code before a superclass constructor except the arguments of the super call,
     * so the graphics mode is set inside that argument.
     */
    class Runner(type: Class<*>) : RobolectricTestRunner(nativeWhereLoaded(type))

    companion object {
        // The pinned native runtime holds a linux x86_64 library only.
        val pngs = System.getProperty("os.arch") in setOf("amd64", "x86_64")

        /**
         * Returns the class unchanged; the call matters only for its side effect, and on other
         * architectures the default graphics mode stays.
         */
        fun nativeWhereLoaded(type: Class<*>): Class<*> {
            if (pngs) System.setProperty("robolectric.graphicsMode", "NATIVE")
            return type
        }
    }

    @Test
    fun start() {
        // launch() grants no storage permission, so the first install click below only asks for
        // it.
        val activity = launch()
        idle(100)
        show(activity, "loading")
        idle(7000)
        val home = activity.screen() as HomeFragment
        // The home image arrives through Picasso asynchronously, so the launcher waits for a
        // drawable and then 500 ms more before capturing.
        until { home.binding.image.drawable != null }
        idle(500)
        show(activity, "home")

        home.binding.installBtn.performClick()
        until { shadowOf(activity).lastRequestedPermission != null }
        println("Install asks for: " + shadowOf(activity).lastRequestedPermission.requestedPermissions.joinToString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With the permission granted, the second click goes on to the install dialog.
        home.binding.installBtn.performClick()
        until { dialog().isShowing }
        idle(100)
        show(activity, "install dialog", dialog().window!!.decorView)
        // Cancelling closes the dialog, so the screens captured next do not show it.
        dialog().findViewById<View>(R.id.buttonCancel).performClick()

        activity.select(R.id.otherModsFragment)
        idle(500)
        show(activity, "other apps")
        activity.select(R.id.settingsFragment)
        show(activity, "settings")
    }

    /**
     * root defaults to the activity's decor view; the install dialog passes its own window's decor
     * view because a dialog draws in a separate window.
     */
    private fun show(activity: MainActivity, name: String, root: View = activity.window.decorView) {
        println("== $name ==")
        texts(root).forEach { println("  $it") }
        if (pngs) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Spaces become dashes, so "install dialog" is saved as
            // target/screen-install-dialog.png.
            val file = File("target/screen-${name.replace(' ', '-')}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (saved ${file.path})")
        }
    }

    /**
     * Walks the tree depth-first in child order. A view that is not shown contributes nothing,
     * along with its whole subtree; blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // CompoundButton is tested before TextView because it is a subclass of it; in the other
        // order, switches would print without their on/off state.
        view is CompoundButton -> listOf("${view.text}: " + if (view.isChecked) "on" else "off")
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
