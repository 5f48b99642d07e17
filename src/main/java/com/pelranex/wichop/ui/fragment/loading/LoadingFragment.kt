/*
 * Shows a loading screen with the bottom navigation hidden, restores the saved settings list into
 * the activity-scoped SettingsViewModel, and after a fixed wait navigates to the main destination
 * with "login" set to false. The binding is built lazily on its first read in onCreateView. The
 * preferences are read before the timer starts, and the timer coroutine is the only path off this
 * screen.
 */
package com.pelranex.wichop.ui.fragment.loading

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.github.ybq.android.spinkit.SpinKitView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelranex.wichop.ui.MainActivity
import databinding.FragmentLoadingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import smart.addons.guns.R
import viewmodel.SettingsViewModel

class LoadingFragment: Fragment() {
    // Binds the inflated layout, failing on the first missing view.
    private val binding: FragmentLoadingBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_loading, null, false)
        // missingId always holds the id about to be checked, so the exception names the first
        // absent view in logo, spin_kit, textView order.
        var missingId = R.id.logo
        val logo = ViewBindings.findChildViewById<FrameLayout>(view, R.id.logo)
        if (logo != null) {
            missingId = R.id.spin_kit
            if (ViewBindings.findChildViewById<SpinKitView>(view, R.id.spin_kit) != null) {
                missingId = R.id.textView
                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView) != null) {
                    // textView is only checked for presence; the binding keeps just the root and
                    // logo.
                    return@lazy FragmentLoadingBinding(view as ConstraintLayout, logo)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    private val viewModel: SettingsViewModel by activityViewModels()
    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as MainActivity).navView.visibility = View.GONE
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        if (sharedPref != null) {
            // A missing key returns the empty default, so a first launch keeps the view model's
            // current list untouched.
            val json = sharedPref.getString("settings", "")
            if (!json.isNullOrBlank()) {
                // Gson decodes into a list of untyped values, so JSON booleans come back as
                // Boolean, which SettingsFragment relies on when it casts entries 0 to 3.
                viewModel.configList = Gson().fromJson(json, object : TypeToken<ArrayList<Any>>() {}.type)
            }
        }

        // With 7000 and 3000 the loop waits 3000, 3000, then 1000 through minOf, landing exactly
        // on zero.
        val totalMillis = 7000L
        val stepMillis = 3000L
        val onFinished: suspend () -> Unit = {
            findNavController().navigate(R.id.action_loading_to_main, bundleOf("login" to false))
        }
        // Counts down in steps before moving on.
        lifecycleScope.launch {
            var remaining = totalMillis
            while (remaining > 0) {
                val step = minOf(stepMillis, remaining)
                delay(step)
                remaining -= step
            }
            // lifecycleScope cancels the loop if the fragment is destroyed first, so navigation
            // then never runs.
            onFinished()
        }
        return binding.root
    }
}
