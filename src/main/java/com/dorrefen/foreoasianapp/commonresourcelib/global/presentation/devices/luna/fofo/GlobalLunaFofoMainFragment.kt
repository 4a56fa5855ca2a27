/*
 * Acts as a routing screen. Once its view exists, it reads the device, action type and function
 * name key from its navigation arguments. It then navigates at once to one of four destinations,
 * chosen by the action type. The arguments come from GlobalLunaFofoMainFragmentArgs through
 * navArgs, so nothing is parsed until a property is first read. Any action type that matches no
 * branch leads to the family settings screen, the same place PAGE_SETTINGS goes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils

class GlobalLunaFofoMainFragment : BaseFragment() {
    private val args: GlobalLunaFofoMainFragmentArgs by navArgs()
    /**
     * Read lazily on first access, which happens in navigateToScreen after the view is created.
     */
    val device: Device by lazy { args.device }
    val actionType: String by lazy { args.actionType }

    override fun initLayoutResId(): Int = R.layout.global_luna_fofo_main_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so the redirect happens every time this fragment's view is
        // created.
        navigateToScreen()
    }

    private fun navigateToScreen() {
        when (actionType) {
            DeviceNavigateUtils.PAGE_SETTINGS -> {
                navigate(GlobalLunaFofoMainFragmentDirections.actionLunaFofoMainFragmentToLunaFamilySettingsFragment(device, args.functionNameKey))
            }
            DeviceNavigateUtils.PAGE_FOFO_MEASURE_YOUR_SKIN -> {
                navigate(
                    GlobalLunaFofoMainFragmentDirections.actionLunaFofoMainFragmentToLunaFofoMeasureFragment(device, args.functionNameKey)
                )
            }
            // Only this destination also receives the actionType, alongside device and
            // functionNameKey.
            DeviceNavigateUtils.PAGE_MEASURE_YOUR_SKIN_LUNA4PLAYSMART -> {
                navigate(
                    GlobalLunaFofoMainFragmentDirections.actionLunaFofoMainFragmentToLuna4PlaySmartMeasureFragment(
                        device, args.functionNameKey, args.actionType
                    )
                )
            }
            DeviceNavigateUtils.PAGE_ADVANCED_MEASUREMENT -> {
                navigate(GlobalLunaFofoMainFragmentDirections.actionLunaFofoMainFragmentToLunaFofoAdvancedMeasurementFragment(device, args.functionNameKey))
            }
            else -> {
                // Any unmatched action type falls back to the family settings route, identical to
                // PAGE_SETTINGS.
                navigate(GlobalLunaFofoMainFragmentDirections.actionLunaFofoMainFragmentToLunaFamilySettingsFragment(device, args.functionNameKey))
            }
        }
    }
}
