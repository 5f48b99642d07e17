/*
 * Shows TaskErrorDialog over a bare AppCompat host and checks that both ways of leaving it, the
 * button and cancelling, finish the host activity.
 */
package app.error

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import smart.addons.guns.R

@RunWith(RobolectricTestRunner::class)
class TaskErrorDialogTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The host gets an AppCompat theme before super.onCreate, as AppCompat activities
            // require.
            setTheme(R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
    }

    private fun show(): Pair<Host, TaskErrorDialog> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = TaskErrorDialog()
        dialog.show(host.supportFragmentManager, "error")
        // show only commits a fragment transaction; idling the main looper runs it so the dialog
        // exists and is showing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.requireDialog().isShowing)
        return host to dialog
    }

    @Test
    fun buttonFinishesActivity() {
        val (host, dialog) = show()
        assertFalse(host.isFinishing)
        dialog.requireDialog().findViewById<android.view.View>(R.id.btn).performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun cancelFinishesActivity() {
        val (host, dialog) = show()
        dialog.requireDialog().cancel()
        // Idling lets anything the cancel queued on the main looper run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.isFinishing)
    }
}
