/*
 * Shows four switches restored from the first four entries of the activity-scoped
 * SettingsViewModel.configList and sends every later toggle to one shared SwitchListener. The
 * binding is inflated lazily on first access, then the checked states are set, and only after that
 * are the listeners attached. That order matters because setting isChecked while a listener is
 * attached would report the restore as a change.
 */
package com.pelranex.wichop.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.switchmaterial.SwitchMaterial
import databinding.FragmentSettingsBinding
import listener.SwitchListener
import smart.addons.guns.R
import viewmodel.SettingsViewModel

class SettingsFragment: Fragment() {
    // Binds the inflated layout, failing on the first missing view.
    private val binding: FragmentSettingsBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_settings, null, false)
        // missingId follows the checks in switch1 to switch4, tips_one, tips_three, tips_two,
        // title order, so the exception names the first missing view.
        var missingId = R.id.switch1
        val switch1 = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switch1)
        if (switch1 != null) {
            missingId = R.id.switch2
            val switch2 = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switch2)
            if (switch2 != null) {
                missingId = R.id.switch3
                val switch3 = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switch3)
                if (switch3 != null) {
                    missingId = R.id.switch4
                    val switch4 = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switch4)
                    if (switch4 != null) {
                        missingId = R.id.tips_one
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tips_one) != null) {
                            missingId = R.id.tips_three
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tips_three) != null) {
                                missingId = R.id.tips_two
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tips_two) != null) {
                                    missingId = R.id.title
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                                        // Only the root and the four switches are kept; the tips
                                        // and title views are checked for presence alone.
                                        return@lazy FragmentSettingsBinding(
                                            view as ConstraintLayout, switch1, switch2, switch3, switch4
                                        )
                                    }
                                }
                            }
                        }
                    }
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
        // Requires configList to hold at least four entries, each a Boolean; a list of three
        // throws IndexOutOfBoundsException here at index 3, and a Double or String entry throws
        // ClassCastException.
        binding.switch1.isChecked = viewModel.configList[0] as Boolean
        binding.switch2.isChecked = viewModel.configList[1] as Boolean
        binding.switch3.isChecked = viewModel.configList[2] as Boolean
        binding.switch4.isChecked = viewModel.configList[3] as Boolean
        // One instance, built with this fragment and 1, receives checked changes from all four
        // switches.
        SwitchListener(this, 1).apply {
            binding.switch1.setOnCheckedChangeListener(this)
            binding.switch2.setOnCheckedChangeListener(this)
            binding.switch3.setOnCheckedChangeListener(this)
            binding.switch4.setOnCheckedChangeListener(this)
        }
        return binding.root
    }
}
