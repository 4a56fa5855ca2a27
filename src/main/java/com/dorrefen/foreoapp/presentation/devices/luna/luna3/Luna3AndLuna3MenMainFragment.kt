/*
 * Redirects as soon as its view exists, without showing content of its own. It reads the device
 * and action type from its navigation arguments and navigates to the settings or treatment screen,
 * passing the device along. The treatment page goes to the treatment screen; every other action
 * type leads to settings.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils

class Luna3AndLuna3MenMainFragment: BaseAuthFragment() {

    private val args: Luna3AndLuna3MenMainFragmentArgs by navArgs()

    /**
     * These lazy delegates read the navigation arguments on first access, which happens in
     * navigateToScreen after the view is created.
     */
    val device: Device by lazy { args.device }
    val actionType: String by lazy { args.actionType }
    val actionData: String? by lazy { args.actionData }

    override fun initLayoutResId(): Int = R.layout.luna3_family_main_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigateToScreen()
    }

    private fun navigateToScreen() {
        // actionType is matched by string equality against the DeviceNavigateUtils page constants.
        when(actionType){
            DeviceNavigateUtils.PAGE_SETTINGS -> {
                val action = Luna3AndLuna3MenMainFragmentDirections.actionLuna3AndLuna3MenMainFragmentToLunaFamilySettingsFragment(device)
                navigate(action)
            }
            DeviceNavigateUtils.PAGE_TREATMENTS -> {
                val action = Luna3AndLuna3MenMainFragmentDirections.actionLuna3AndLuna3MenMainFragmentToLuna3MenTreatmentFragment(device)
                navigate(action)
            }
            else -> {
                // Any other action falls back to the settings screen
                val action = Luna3AndLuna3MenMainFragmentDirections.actionLuna3AndLuna3MenMainFragmentToLunaFamilySettingsFragment(device)
                navigate(action)
            }
        }
    }
}
