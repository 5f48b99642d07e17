/*
 * Shows the app list held by the activity-scoped AppsAdViewModel. onCreateView observes isLoading
 * for the lifetime of the view. A true value hides the spinner and its label and attaches an
 * adapter built from the view model's items. A false value hides the spinner and turns the label
 * into an error message. The recycler stays empty until a true value arrives.
 */
package com.pelranex.wichop.ui.fragment.othermods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.AdUrlOpener
import app.ads.AppsAdAdapter
import app.ads.AppsAdViewModel
import com.github.ybq.android.spinkit.SpinKitView
import databinding.FragmentOtherModsBinding
import smart.addons.guns.R

class OtherModsFragment: Fragment() {
    // Binds the inflated layout, failing on the first missing view.
    private val binding: FragmentOtherModsBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_other_mods, null, false)
        // missingId tracks the view being checked, so the exception names the first one absent;
        // title is checked but not kept in the binding.
        var missingId = R.id.recycler
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
        if (recycler != null) {
            missingId = R.id.spin_kit
            val spinKit = ViewBindings.findChildViewById<SpinKitView>(view, R.id.spin_kit)
            if (spinKit != null) {
                missingId = R.id.spin_kit_text
                val spinKitText = ViewBindings.findChildViewById<TextView>(view, R.id.spin_kit_text)
                if (spinKitText != null) {
                    missingId = R.id.title
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                        return@lazy FragmentOtherModsBinding(view as ConstraintLayout, recycler, spinKit, spinKitText)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    private val viewModel: AppsAdViewModel by activityViewModels()
    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.spinKit.visibility = View.GONE
                binding.spinKitText.visibility = View.GONE
                // A fresh adapter is created on every true value, reading viewModel.items as they
                // are at that moment; the opener is given this fragment.
                binding.recycler.adapter = AppsAdAdapter(viewModel.items, AdUrlOpener(this@OtherModsFragment))
            } else {
                binding.spinKit.visibility = View.GONE
                // The label stays visible in this branch, so the error text replaces the loading
                // text in place.
                binding.spinKitText.text = getString(R.string.error_loading_other)
            }
        }
        return binding.root
    }
}
