/*
 * Tests the app's rules at their edges: how ModsCallback assigns tags and treats an empty list,
 * how load errors are shown, that an item with an empty URL starts nothing, the chip choice in the
 * download dialog, cancelling a download, and the storage permission request. Several tests call
 * ModsCallback directly on a started activity so they can feed it exact inputs.
 */
package com.pelranex.wichop

import android.Manifest
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import app.mainui.ModsCallback
import com.android.volley.VolleyError
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.pelranex.wichop.logic.pojo.ModData
import com.pelranex.wichop.logic.pojo.ModsList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import smart.addons.guns.R

@RunWith(RobolectricTestRunner::class)
class AppRulesTest {
    @Test
    fun eachModGetsThreeConsecutiveTagsAndAnEmptyListKeepsTheMods() {
        val (activity, _) = startHome()
        // mod_tags is the pool; each mod gets three neighbouring tags taken in pool order from a
        // random start.
        val tags = activity.resources.getStringArray(R.array.mod_tags).toList()
        val starts = mutableSetOf<Int>()
        // The test expects 60 random rounds to hit every valid start; with n tags the starts are 0
        // to n-3, so 5 tags give 0, 1 and 2.
        repeat(60) {
            val mods = ModsList().apply { add(ModData()) }
            // onResponse sets tags on the ModData inside the list it is given, which is why
            // mods[0].tags can be read after the call.
            ModsCallback(activity).onResponse(mods)
            val start = tags.indexOf(mods[0].tags[0])
            // subList(start, start + 3) also checks that the run follows pool order and never
            // wraps past the end.
            assertEquals(tags.subList(start, start + 3), mods[0].tags)
            starts.add(start)
        }
        assertEquals((0..tags.size - 3).toSet(), starts)

        val held = activity.modsViewModel.modList
        ModsCallback(activity).onResponse(ModsList())
        // === checks that an empty response leaves the very same list instance in the view model,
        // not just an equal one.
        assertTrue(held === activity.modsViewModel.modList)
    }

    @Test
    fun failedFetchesShowTheirErrors() {
        val (activity, home) = startHome()
        // onLoadError hides the home spinner and puts error_loading in its text view.
        activity.modsViewModel.onLoadError()
        assertFalse(home.binding.spinKit.isVisible)
        assertEquals(activity.getString(R.string.error_loading), home.binding.spinKitText.text)

        activity.select(R.id.otherModsFragment)
        // On the other apps screen, a VolleyError passed to ModsCallback shows error_loading_other
        // instead.
        ModsCallback(activity).onErrorResponse(VolleyError())
        assertEquals(activity.getString(R.string.error_loading_other), activity.findViewById<TextView>(R.id.spin_kit_text).text)
    }

    @Test
    fun anItemWithAnEmptyUrlOpensNothing() {
        val (activity, _) = startHome()
        val recycler = activity.select(R.id.otherModsFragment)!!
        // Child 1 is the second entry, whose button must start no activity.
        recycler.getChildAt(1).findViewById<Button>(R.id.button).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theChosenChipIsDownloadedOnceAndNoChoiceIsRefused() {
        val (activity, home) = startHome()
        home.binding.installBtn.performClick()
        until { dialog().findViewById<ChipGroup>(R.id.chipGroup)?.childCount == 2 }
        val chips = dialog().findViewById<ChipGroup>(R.id.chipGroup)
        (chips.getChildAt(0) as Chip).performClick()
        dialog().ok()
        assertEquals(activity.getString(R.string.dialog_error_select), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog().isShowing)

        (chips.getChildAt(1) as Chip).performClick()
        // The dialog is held in chosen so both ok() calls reach it, whatever dialog() returns
        // after the first.
        val chosen = dialog()
        chosen.ok()
        chosen.ok()
        until { dialog().title() == activity.getString(R.string.dialog_install_process) }
        val files = activity.getExternalFilesDir(null)!!.list()!!
        // One file in the external files directory, ending in the -lite name, shows that only the
        // second chip's variant was downloaded, and only once.
        assertEquals(1, files.size)
        assertTrue(files[0].endsWith("modern-guns-lite.mcaddon"))
    }

    @Test
    fun cancellingTheDownloadDialogResetsTheButton() {
        val (activity, home) = startHome()
        home.binding.installBtn.performClick()
        until { dialog().findViewById<ChipGroup>(R.id.chipGroup)?.childCount == 2 }
        // Cancelling the chip dialog shows the canceled toast and, after 10 ms of looper time,
        // sets the button back to home_download.
        dialog().cancel()
        idle(10)
        assertEquals(activity.getString(R.string.dialog_download_canceled), ShadowToast.getTextOfLatestToast())
        assertEquals(activity.getString(R.string.home_download), home.binding.installBtn.text)
    }

    @Test
    fun installWithoutStoragePermissionAsksForIt() {
        val (activity, home) = startHome()
        // startHome granted the permission, so it is denied here to make the install click request
        // it again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        home.binding.installBtn.performClick()
        until { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }
}
