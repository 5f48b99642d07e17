/*
 * Hosts the bottom-navigation screen. On creation it restores the rating preference and queues two
 * Volley JSON requests, one for the mod list and one for the ad-apps list. It then collects
 * app-wide events while started and wires the bottom bar to the navigation host. The mod list's
 * success goes to ModsCallback and its failure to the shared ModsViewModel, while the ad list
 * reports to AppsAdViewModel. Fragments reach back into this activity through navView, so onCreate
 * must run before any of them reads it.
 */
package com.pelranex.wichop.ui

import android.os.Bundle
import android.util.Base64
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.ads.AppsAdViewModel
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelranex.wichop.logic.pojo.AppsAdList
import com.pelranex.wichop.logic.pojo.ModsList
import events.AppEvent
import events.EventBus
import java.nio.charset.StandardCharsets
import app.listener.ListenerAdapter
import app.mainui.ModsCallback
import app.mainui.NavRatingListener
import app.install.ModsViewModel
import network.JsonRequest
import smart.addons.guns.R

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var navView: BottomNavigationView

    val appsAdViewModel: AppsAdViewModel by viewModels()

    /**
     * Scoped to the activity, so fragments that use activityViewModels get this same instance.
     */
    val modsViewModel: ModsViewModel by viewModels()

    /**
     * Starts true and is replaced by the stored value in onCreate; JvmField exposes it to other
     * classes as a plain field.
     */
    @JvmField
    var showRate = true

    @JvmField
    var rateFlag = false

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        // A missing key leaves showRate true.
        getPreferences(DEFAULT_MODE)?.let {
            showRate = it.getBoolean("showRate", true)
        }

        val queue = Volley.newRequestQueue(this)

        // The decoded link loses its first eight and last six characters before the request path
        // and ending are appended.
        val modsUrl = String(Base64.decode(getString(R.string.mod_link), Base64.DEFAULT), StandardCharsets.UTF_8).drop(8).dropLast(6) + getString(R.string.mod_request) + getString(R.string.mod_ending)

        val modsRequest = JsonRequest(
            modsUrl,
            ModsList::class.java,
            ModsCallback(this),
            Response.ErrorListener { modsViewModel.onLoadError() }
        )

        val appsAdUrl = String(Base64.decode(getString(R.string.apps_ad_link), Base64.DEFAULT), StandardCharsets.UTF_8).drop(10) + getString(R.string.apps_ad_request)

        // A failed ad list clears the list's loading flag and lets the rating dialog show; kind 1
        // names no other role of ListenerAdapter.
        val appsRequest: JsonRequest<AppsAdList> = JsonRequest(
            appsAdUrl,
            AppsAdList::class.java,
            Response.Listener { appsAdViewModel.onAppsAdLoaded(it) },
            ListenerAdapter(this, 1)
        )

        // The two requests are independent, and neither waits for the other to finish.
        queue.add(appsRequest)
        queue.add(modsRequest)

        // Collection pauses while the activity is below STARTED and resumes when it is started
        // again.
        lifecycleScope.launchWhenStarted {
            EventBus.events.collect { event ->
                if (event is AppEvent.Input) {
                    // Input events arrive here without the input they require
                    throw NullPointerException("input")
                }
            }
        }

        navView = findViewById(R.id.bottomNavigationView)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val navController = navHostFragment.navController

        NavigationUI.setupWithNavController(navView, navController)

        navController.addOnDestinationChangedListener(NavRatingListener(this))
    }
}
