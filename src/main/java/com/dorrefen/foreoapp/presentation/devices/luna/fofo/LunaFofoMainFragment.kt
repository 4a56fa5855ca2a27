/*
 * Acts as a routing screen that shows nothing of its own for long. Once its view is created, it
 * reads the device and action type from its navigation arguments and navigates on to settings,
 * skin measuring or advanced measurement. The arguments are read lazily, so they are first parsed
 * from the bundle inside navigateToScreen.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils

class LunaFofoMainFragment : BaseAuthFragment() {

    private val args: LunaFofoMainFragmentArgs by navArgs()

    /**
     * Read on first access and then cached. navArgs parses the arguments with fromBundle, which
     * throws if the argument is missing or null.
     */
    val device: Device by lazy {
        args.device
    }
    val actionType: String by lazy {
        args.actionType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation runs after super.onViewCreated, so the base class has finished its view setup
        // before the screen is left.
        navigateToScreen()
    }

    override fun initLayoutResId(): Int {
        return R.layout.luna_fofo_main_fragment
    }

    private fun navigateToScreen() {
        when (actionType) {
            DeviceNavigateUtils.PAGE_SETTINGS -> {
                navigate(
                    LunaFofoMainFragmentDirections.actionLunaFofoMainFragmentToLunaFamilySettingsFragment(
                        device
                    )
                )
            }
            DeviceNavigateUtils.PAGE_FOFO_MEASURE_YOUR_SKIN -> {
                navigate(
                    LunaFofoMainFragmentDirections.actionLunaFofoMainFragmentToLunaFofoMeasureFragment(
                        device
                    )
                )
            }
            DeviceNavigateUtils.PAGE_ADVANCED_MEASUREMENT -> {
                navigate(
                    LunaFofoMainFragmentDirections.actionLunaFofoMainFragmentToLunaFofoAdvancedMeasurementFragment(
                        device
                    )
                )
            }
            else -> {
                navigate(
                    LunaFofoMainFragmentDirections.actionLunaFofoMainFragmentToLunaFamilySettingsFragment(
                        device
                    )
                )
            }
        }
    }
}
