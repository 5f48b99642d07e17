/*
 * Shared helpers for the Robolectric app tests: starting the app and ModsServer, reaching home,
 * switching bottom-bar tabs, and reaching the latest dialog's title and ok button. Time moves in
 * two ways: idle only advances the main looper's virtual clock, while until also sleeps in real
 * time so that work on other threads, such as server replies and downloads, can finish and post
 * back to the looper.
 */
package com.pelranex.wichop

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.os.Looper.getMainLooper
import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelranex.wichop.ui.MainActivity
import com.pelranex.wichop.ui.fragment.home.HomeFragment
import com.squareup.picasso.PicassoProvider
import modserver.ModsServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import smart.addons.guns.R
import java.time.Duration

/** Starts the mods stand-in, the manifest's Picasso provider (Robolectric starts none) and MainActivity. */
fun launch(): MainActivity {
    ModsServer.start()
    // The provider is set up before the activity is built, so Picasso is ready before any screen
    // asks it for an image.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    // setup() takes the activity through create, start and resume until it is visible.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Launches the app with the storage permission granted. */
fun startApp(): MainActivity {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    return launch()
}

/** The preferences of MainActivity, where the settings and the rating flag are saved. */
fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity::class.java.name, Context.MODE_PRIVATE)

/**
 * Runs the tasks due within the next millis of virtual time on the main looper, without waiting in
 * real time.
 */
fun idle(millis: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Runs the main looper in short steps until check holds, while the server and downloads answer. */
fun until(check: () -> Boolean) {
    // The check runs before each step, so a condition that already holds returns at once;
    // otherwise 250 rounds of 20 ms real sleep give about 5 s before the test fails.
    repeat(250) {
        if (check()) return
        idle(20)
        Thread.sleep(20)
    }
    fail("timed out")
}

/**
 * nav and screen both go through the nav host in the R.id.fragment container; screen returns the
 * fragment it is showing and throws a NullPointerException if there is none.
 */
fun MainActivity.nav(): NavController = (supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController

fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** Starts the app, waits out the loading screen and the mods list, and returns the home screen. */
fun startHome(): Pair<MainActivity, HomeFragment> {
    val activity = startApp()
    // 7000 ms carries the app past the loading screen; then it waits for isLoaded to hold any
    // non-null value, plus 100 ms for the home views to bind.
    idle(7000)
    until { activity.modsViewModel.isLoaded.value != null }
    idle(100)
    return activity to activity.screen() as HomeFragment
}

/** Selects a bottom bar entry and waits for the other apps list when it is that screen. */
fun MainActivity.select(id: Int): RecyclerView? {
    // Setting selectedItemId runs the bar's selection handling as a tap would.
    navView.selectedItemId = id
    idle(100)
    // Only the other apps screen returns its recycler; every other id gives null after the 100 ms
    // idle.
    if (id != R.id.otherModsFragment) return null
    val recycler = screen().requireView().findViewById<RecyclerView>(R.id.recycler)
    // The list comes from the server asynchronously, so this waits for an adapter and the first
    // laid-out child.
    until { recycler.adapter != null && recycler.childCount > 0 }
    return recycler
}

/**
 * The cast fails if the latest dialog is not a framework AlertDialog.
 */
fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

/**
 * title and ok use the app's own layout ids; on a dialog without those views the lookup gives null
 * and the call throws.
 */
fun AlertDialog.title() = findViewById<TextView>(R.id.title).text.toString()

fun AlertDialog.ok() = findViewById<Button>(R.id.buttonOk).performClick()
