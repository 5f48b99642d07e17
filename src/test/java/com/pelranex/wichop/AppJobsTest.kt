/*
 * Drives MainActivity through its main user paths under Robolectric: the timed loading screen, the
 * home screen filled from the first mod that ModsServer serves, the chain of install dialogs, the
 * other apps list, saving the settings switches, the bottom bar with the rating dialog, and the
 * Yandex ad fallback. Each test starts a fresh activity through the AppTestSupport helpers
 * (startApp, startHome, select, dialog, until, idle). Those helpers move the main looper by
 * virtual time, so the idle lengths here are what carry the app through its timed steps. Tests
 * that change static state (ModsServer.data, YandexRequest.fill) put it back in finally blocks so
 * later tests see the defaults.
 */
package com.pelranex.wichop

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.ChipGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest as YandexRequest
import ads.AdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.file.Files
import modserver.ModsServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import smart.addons.guns.R
import viewmodel.SettingsViewModel

@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    @Test
    fun startShowsLoadingThenHome() {
        // commit() writes synchronously, so the four-flag array is stored before startApp runs and
        // SettingsViewModel can read it back as the same four values.
        prefs().edit().putString("settings", "[false,true,false,true]").commit()
        val activity = startApp()
        // Right after setup, before any looper time passes, the nav host is on the loading
        // destination and the bottom bar is gone.
        assertEquals(R.id.loadingFragment, activity.nav().currentDestination!!.id)
        assertEquals(View.GONE, activity.navView.visibility)
        assertEquals(listOf(false, true, false, true), ViewModelProvider(activity)[SettingsViewModel::class.java].configList)
        // Seven seconds of virtual time carry the app past the loading screen, after which the
        // test expects the home destination and a visible bottom bar.
        idle(7000)
        assertEquals(R.id.homeFragment, activity.nav().currentDestination!!.id)
        assertTrue(activity.navView.isVisible)
    }

    @Test
    fun homeShowsTheFirstMod() {
        // The expected title, description and count of two come from the mods.json that ModsServer
        // serves; home shows its first entry.
        val (activity, home) = startHome()
        assertEquals("Modern Guns", home.binding.title.text.toString())
        // Tags are compared against the view model, not a literal, because each mod gets a random
        // run of tags when the list arrives (see AppRulesTest); only the ", " joining is fixed.
        assertEquals(activity.modsViewModel.modList[0].tags.joinToString(", "), home.binding.tags.text.toString())
        assertTrue(home.binding.description.text.toString().startsWith("Rifles, pistols"))
        assertTrue(home.binding.installBtn.isVisible)
        assertFalse(home.binding.spinKit.isVisible)
        assertEquals(2, activity.modsViewModel.modList.size)
    }

    @Test
    fun installDownloadsChecksAndHandsTheFileToMinecraft() {
        val (activity, home) = startHome()
        home.binding.installBtn.performClick()
        // The chip group fills asynchronously, so the test polls until both download variants are
        // present, then confirms with no chip clicked; the file opened at the end is
        // modern-guns.mcaddon, not the -lite file that the second chip gives in AppRulesTest.
        until { dialog().findViewById<ChipGroup>(R.id.chipGroup)?.childCount == 2 }
        dialog().ok()
        until { dialog().title() == activity.getString(R.string.dialog_install_process) }
        dialog().ok()
        // The button switches to the installing label as soon as the process dialog is confirmed.
        assertEquals(activity.getString(R.string.home_installing), home.binding.installBtn.text)
        // 6.1 s and then 5.1 s of looper time cover the two timed phases: the check dialog appears
        // after the first, and the open button after the second.
        idle(6100)
        assertEquals(activity.getString(R.string.dialog_check_process), dialog().title())
        dialog().ok()
        idle(5100)
        assertTrue(home.binding.openBtn.isVisible)
        home.binding.openBtn.performClick()
        // Opening takes one more confirmation, and then a VIEW intent is started for the
        // downloaded file, passed as a content URI rather than a file path.
        dialog().ok()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content", intent.data!!.scheme)
        assertTrue(intent.data!!.path!!.endsWith("modern-guns.mcaddon"))
    }

    @Test
    fun otherAppsListsBothSidesAndOpensTheUrl() {
        val (activity, _) = startHome()
        // select returns only once the recycler has an adapter and at least one laid-out child.
        val recycler = activity.select(R.id.otherModsFragment)!!
        assertEquals(3, recycler.adapter!!.itemCount)
        // The adapter mixes two item layouts, view types 0 and 1, in the order 0, 1, 0.
        assertEquals(listOf(0, 1, 0), (0..2).map { recycler.adapter!!.getItemViewType(it) })
        // The first item's button opens its URL by starting an activity; AppRulesTest checks that
        // the second item's button starts nothing.
        recycler.getChildAt(0).findViewById<Button>(R.id.button).performClick()
        assertEquals(Uri.parse("http://127.0.0.1:18080/apps/cars"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun settingsShowAndSaveTheSwitches() {
        val (activity, _) = startHome()
        activity.select(R.id.settingsFragment)
        val switch2 = activity.findViewById<SwitchMaterial>(R.id.switch2)
        // One click flips only the second flag and saves the whole array at once, so the defaults
        // before the click were [true,true,true,true] and the click writes [true,false,true,true].
        assertTrue(switch2.isChecked)
        switch2.performClick()
        assertEquals("[true,false,true,true]", prefs().getString("settings", null))
        // A second activity launched in the same test reads the saved array back into its own
        // SettingsViewModel.
        val next = startApp()
        assertEquals(listOf(true, false, true, true), ViewModelProvider(next)[SettingsViewModel::class.java].configList)
    }

    @Test
    fun bottomBarNavigatesAndTheRatingDialogShowsOnceAfterTheAppsListFails() {
        // The stand-in serves the mods list alone, so the other apps list answers 404.
        val served = ModsServer.data
        // ModsServer.data is static and shared by every test, so the old directory is kept in
        // served and restored in finally; the new temp directory gets a copy of mods.json only.
        ModsServer.data = Files.createTempDirectory("mods").toFile()
        File(served, "mods.json").copyTo(File(ModsServer.data, "mods.json"))
        try {
            val (activity, _) = startHome()
            val menu = activity.navView.menu
            // The bar disables the entry of the screen being shown, so home's own entry is off
            // while home is current, and after the switch home is on and other apps is off.
            assertFalse(menu.findItem(R.id.homeFragment).isEnabled)
            // Waits until the apps view model has stopped loading, so the failed request is
            // already handled when the tab opens.
            until { activity.appsAdViewModel.isLoading.value == false }
            activity.navView.selectedItemId = R.id.otherModsFragment
            idle(100)
            val errorText = activity.screen().requireView().findViewById<TextView>(R.id.spin_kit_text)
            assertEquals(activity.getString(R.string.error_loading_other), errorText.text.toString())
            assertTrue(menu.findItem(R.id.homeFragment).isEnabled)
            assertFalse(menu.findItem(R.id.otherModsFragment).isEnabled)
            // Reaching the failed screen shows the rating dialog and clears showRate; with the
            // flag cleared, the second launch (later) shows no dialog when it opens settings.
            assertNotNull(activity.supportFragmentManager.findFragmentByTag("AwesomeAppRatingDialog"))
            assertFalse(prefs().getBoolean("showRate", true))

            val (later, _) = startHome()
            until { later.appsAdViewModel.isLoading.value == false }
            later.select(R.id.settingsFragment)
            assertEquals(R.id.settingsFragment, later.nav().currentDestination!!.id)
            assertNull(later.supportFragmentManager.findFragmentByTag("AwesomeAppRatingDialog"))
        } finally {
            ModsServer.data = served
        }
    }

    @Test
    fun adsFallBackToYandexOnHomeAndOnEverySecondInstall() {
        // With fill set, the home banner holds a BannerAdView and a Yandex interstitial can be
        // loaded; fill is static, so it is reset in finally.
        YandexRequest.fill = true
        try {
            val (activity, home) = startHome()
            assertTrue(home.binding.banner.getChildAt(0) is BannerAdView)
            AdManager.interstitialAdManager.loadYandexInterstitial(activity)
            // Each round takes the current interstitial before clicking install and then reads
            // whether that ad was shown; the test expects exactly one of the two rounds to show
            // it.
            val shows = (1..2).map {
                val ad = AdManager.interstitialAdManager.yandexInterstitial!!
                home.binding.installBtn.performClick()
                idle(100)
                ad.shown
            }
            assertEquals(1, shows.count { it })
            // The Yandex listener keeps its showing flag for 500 ms after the ad closes.
            Thread.sleep(600)
        } finally {
            YandexRequest.fill = false
        }
    }
}
