package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4GentleDeepSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView

/**
 * Builds cleansing treatments for several device families from the settings views on screen. Every
 * getter calls requireView(), so it must run only while the view exists. Outside that window it
 * throws IllegalStateException.
 */
class GlobalLunaFamilySettingsCleansingModeFragment : BaseFragment() {

    /**
     * Read in onDestroyView, so it must be assigned before the view is torn down. Otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModelGlobal: GlobalLunaFamilySettingsCleansingModeViewModel


    /**
     * Monitoring and remote config are stopped before super.onDestroyView() while this fragment is
     * still attached. The parent's loading overlay is hidden only when the parent is a
     * GlobalLunaFamilySettingsFragment, so no other parent is touched.
     */
    override fun onDestroyView() {
        mViewModelGlobal.unregisterMonitor()
        stopRemoteConfig()
        (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
        super.onDestroyView()
    }


    /**
     * Gentle Deep Cleansing Timer Setting
     */

    private fun getCurrentGentleDeepCleansingTreatment(modeType: Int): CleansingTreatment {
        // Mode type 2 reads the gentle mode values, any other value the deep mode values
        val duration =
            if (modeType == 2) requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView).getGentleModeDuration()
                .toLong() else requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView).getDeepModeDuration()
                .toLong()
        // Uses the same modeType rule as the duration, so both values always come from the same
        // mode.
        val intensity =
            if (modeType == 2) requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView).getGentleModeIntensity() else requireView().findViewById<Luna4GentleDeepSettingsView>(
                R.id.gentleDeepSettingsView
            ).getDeepModeIntensity()

        // A gentle or deep treatment has a single duration and intensity. They fill the first slot
        // of each group, and the other three duration and intensity slots are sent as zero.
        return CleansingTreatment(duration, 0L, 0L, 0L, intensity, 0, 0, 0)
    }


    /**
     * Luna 3 - Cleansing Settings
     */
    private fun getCurrentLuna3CleansingTreatment(): CleansingTreatment {
        // Areas are numbered 1 to 4, and durations and intensities are passed to the treatment in
        // that area order.
        val duration1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(1)
        val duration2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(2)
        val duration3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(3)
        val duration4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(4)
        val intensity1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(1)
        val intensity2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(2)
        val intensity3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(3)
        val intensity4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(4)
        return CleansingTreatment(
            duration1, duration2, duration3, duration4,
            intensity1, intensity2, intensity3, intensity4
        )
    }

    /**
     * Luna 3 Plus - Cleansing Settings
     */
    private fun getCurrentLuna3PlusCleansingHeatTreatment(): CleansingHeatTreatment {
        val duration1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(1)
        val duration2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(2)
        val duration3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(3)
        val duration4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(4)
        // The raw switch state is sent as well, so the receiver can tell "heat off" from "heat on
        // at 0".
        val heatSwitchState =
            requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view).getHeatSwitchState()
        // When the heat switch is off, heatValue is forced to 0 whatever the temperature view
        // holds. The treatment then never carries a stale heat level alongside a disabled switch.
        val heatValue =
            if (requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view).getHeatSwitchState()) requireView().findViewById<CommonTemperatureView>(
            R.id.common_temperature_view
        ).getHeatValue() else 0
        val intensity1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(1)
        val intensity2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(2)
        val intensity3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(3)
        val intensity4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(4)

        // Argument order differs from CleansingTreatment. It takes the four durations, then the
        // switch state and heat value, then the four intensities.
        return CleansingHeatTreatment(
            duration1, duration2, duration3, duration4, heatSwitchState,
            heatValue, intensity1, intensity2, intensity3, intensity4
        )
    }

    /**
     * DORREFEN - Cleansing Settings
     */
    private fun getCurrentFOFOCleansingTreatment(): CleansingTreatment {
        // Reads the same view and areas as the Luna 3 builder, so the resulting treatment has the
        // same layout.
        val duration1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(1)
        val duration2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(2)
        val duration3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(3)
        val duration4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(4)
        val intensity1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(1)
        val intensity2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(2)
        val intensity3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(3)
        val intensity4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(4)
        return CleansingTreatment(
            duration1, duration2, duration3, duration4,
            intensity1, intensity2, intensity3, intensity4
        )
    }

    /**
     * Luna Smart 2 - Cleansing Settings
     */
    private fun getCurrentLunaSmart2CleansingTreatment(): CleansingTreatment {
        // Same four-area layout as the Luna 3 and DORREFEN builders.
        val duration1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(1)
        val duration2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(2)
        val duration3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(3)
        val duration4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(4)
        val intensity1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(1)
        val intensity2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(2)
        val intensity3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(3)
        val intensity4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(4)
        return CleansingTreatment(
            duration1, duration2, duration3, duration4,
            intensity1, intensity2, intensity3, intensity4
        )
    }

}
