/*
 * Lets the user pick one of two temperature units, stored as 0 or 1 under one preference key, and
 * marks the chosen row with a check drawable. onViewCreated wires the listeners first and then
 * checks the stored option. Checking a button fires the group listener, which saves the value
 * again and draws the marker, so this order is what makes the marker appear when the screen opens.
 */
package com.dorrefen.foreoapp.presentation.profile.settings.temperature

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import unnamed.PreferencesUtil

class TemperatureUnitFragment : BaseFragment() {

    companion object {
        /**
         * Preference key; the value 0 maps to radio_botton_1 and 1 maps to radio_botton_2.
         */
        const val TEMPERATURE_UNIT_TAG = "temperature_unit_tag"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        // A missing key defaults to 0; any stored value other than 0 or 1 leaves both buttons
        // unchecked and draws no marker.
        val unit = PreferencesUtil.getInt(TEMPERATURE_UNIT_TAG, 0)
        if (unit == 0) {
            this.requireView().findViewById<RadioButton>(R.id.radio_botton_1).isChecked = true
        } else if (unit == 1) {
            this.requireView().findViewById<RadioButton>(R.id.radio_botton_2).isChecked = true
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.temperature_unit_dorrefen_fragment
    }

    /**
     * Uses requireView, so it must run only after the fragment's view exists, as it does when
     * called from onViewCreated.
     */
    private fun setListeners() {
        this.requireView()
            .findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
                // A tap on the toolbar's left control leaves the screen by popping the navigation
                // back stack.
                findNavController().popBackStack()
            }

        this.requireView().findViewById<RadioGroup>(R.id.radio_group)
            .setOnCheckedChangeListener { group, checkedId ->

                if (checkedId == R.id.radio_botton_1) {
                    PreferencesUtil.saveValue(TEMPERATURE_UNIT_TAG, 0)
                    // Arguments are start, top, end, bottom, so the check drawable sits at the end
                    // side of the selected button; getDrawable is given a null theme.
                    this.requireView().findViewById<RadioButton>(R.id.radio_botton_1)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            resources.getDrawable(
                                com.dorrefen.foreoasianapp.appresourcelib.R.drawable.ic_path_selected_9508,
                                null
                            ),
                            null
                        )

                    // Clearing the other button's drawables keeps exactly one marker visible after
                    // each switch.
                    this.requireView().findViewById<RadioButton>(R.id.radio_botton_2)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )

                } else if (checkedId == R.id.radio_botton_2) {
                    PreferencesUtil.saveValue(TEMPERATURE_UNIT_TAG, 1)

                    this.requireView().findViewById<RadioButton>(R.id.radio_botton_1)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )

                    this.requireView().findViewById<RadioButton>(R.id.radio_botton_2)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            resources.getDrawable(
                                com.dorrefen.foreoasianapp.appresourcelib.R.drawable.ic_path_selected_9508,
                                null
                            ),
                            null
                        )
                }
            }

    }
}
