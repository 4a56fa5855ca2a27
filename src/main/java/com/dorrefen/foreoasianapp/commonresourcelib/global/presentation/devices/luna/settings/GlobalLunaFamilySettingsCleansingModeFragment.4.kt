package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4GentleDeepSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow.GlowCustomView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView

class GlobalLunaFamilySettingsCleansingModeFragment : BaseFragment() {

    private lateinit var mViewModelGlobal: GlobalLunaFamilySettingsCleansingModeViewModel

    private lateinit var device: Device

    /**
     * Observers are bound to viewLifecycleOwner, so requireView() inside them only runs while the
     * view exists.
     */
    private fun setObservers() {
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(
                getString(R.string.popup_error),
                it
            )
        }
        mViewModelGlobal.cleansingViewStateEvent.observe(viewLifecycleOwner) { viewState: LunaFamilySettingsTreatmentViewState ->
            render(viewState)
        }
        mViewModelGlobal.startTryNowEvent.observe(viewLifecycleOwner) { isStart ->
            if (isStart) {
                onStartClicked()
                requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
                    .stopTryNowWorking()
                luna4PLedNirStop()
            } else {
                // Keep the motor running while a try-now preview is still active
                if (requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
                        .isTryNowWorking() || requireView().findViewById<Luna4PlusLedTemperatureView>(
                        R.id.luna4_plus_led_nir_setting_view
                    ).tryNowWorking
                ) {
                    onStopClickedNotStopMotor()
                } else {
                    onStopClicked()
                }
            }
        }
    }

    private fun luna4PLedNirStop() {
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            ?.stopTryNowWorking()
    }

    private fun render(viewState: LunaFamilySettingsTreatmentViewState) {
        val callback = object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            }

            override fun onWriteFailure(exception: BleException?) {
            }
        }
        // The heat treatment takes precedence. When it holds data, the plain cleansing treatment,
        // gentle/deep and LED/NIR values are not rendered, even if they are present.
        if (viewState.cleansingHeatTreatment != CleansingHeatTreatment.NO_DATA && viewState.cleansingHeatTreatment != CleansingHeatTreatment.ERROR) {
            setCleansingData(viewState.cleansingHeatTreatment)
            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
            // needInitDeviceData is cleared right after the first save. The first render with
            // usable data therefore writes the current settings to the device once, and later
            // renders only update the views. Both branches repeat this, so whichever treatment
            // type arrives first triggers it.
            if (mViewModelGlobal.needInitDeviceData) {
                onSaveClicked(callback)
                mViewModelGlobal.needInitDeviceData = false
            }
        } else if (viewState.cleansingTreatment != CleansingTreatment.NO_DATA && viewState.cleansingTreatment != CleansingTreatment.ERROR) {
            setCleansingData(viewState.cleansingTreatment)
            if (viewState.gentleCleansingTreatment != CleansingTreatment.NO_DATA && viewState.gentleCleansingTreatment != CleansingTreatment.ERROR &&
                viewState.deepCleansingTreatment != CleansingTreatment.NO_DATA && viewState.deepCleansingTreatment != CleansingTreatment.ERROR
            ) {
                setGentleDeepCleansingData(
                    viewState.gentleCleansingTreatment,
                    viewState.deepCleansingTreatment
                )
            }
            // A negative component means no reading, so both values must be zero or more before
            // the views are updated.
            if (viewState.ledNirHeatingSet.first >= 0 && viewState.ledNirHeatingSet.second >= 0) {
                setLedNirHeatingData(viewState.ledNirHeatingSet)
            }
            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
            if (mViewModelGlobal.needInitDeviceData) {
                onSaveClicked(callback)
                mViewModelGlobal.needInitDeviceData = false
            }
        }
        // Glow is rendered whichever cleansing branch ran, including when both cleansing
        // treatments are NO_DATA or ERROR.
        if (viewState.glowTreatment != GlowTreatment.NO_DATA) {
            setGlowDataUI(viewState.glowTreatment)
        }
    }

    private fun setTemperature(temperatureData: String) {
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            .setTemperature(temperatureData)
    }

    private fun setLedNirHeatingData(ledNirHeatingSet: Pair<Int, Int>) {
        if (device.isLuna3plus()) {
            requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)?.setLedNirData(
                ledNirHeatingSet.second
            )
            // On Luna 3 plus, first switches heat on or off and second picks the level. (0, 2)
            // gives level 0, switched off. (1, 2) gives LEVEL_MEDIUM, switched on. A second
            // outside 1..3 falls back to LEVEL_LOW.
            val level = when {
                ledNirHeatingSet.first == 0 -> {
                    0
                }
                ledNirHeatingSet.second == 1 -> {
                    CommonTemperatureView.LEVEL_LOW
                }

                ledNirHeatingSet.second == 2 -> {
                    CommonTemperatureView.LEVEL_MEDIUM
                }

                ledNirHeatingSet.second == 3 -> {
                    CommonTemperatureView.LEVEL_HIGH
                }

                else -> {
                    CommonTemperatureView.LEVEL_LOW
                }
            }
            requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view)
                .setHeatValue(level, ledNirHeatingSet.first != 0)
        } else {
            // Other devices pass first, not second, as the LED/NIR value.
            requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)?.setLedNirData(
                ledNirHeatingSet.first
            )
        }
    }

    private fun setGlowDataUI(glowTreatment: GlowTreatment) {
        // The raw intensity is reduced to -1, 0 or 1 for the glow view. For LunaSmart2, 90 gives
        // -1, 95 gives 0 and any other value gives 1. LunaMini3 uses 13 and 14 the same way, and
        // every other device type always gets 1.
        val intensity = when (device.deviceType) {
            DeviceType.LunaSmart2 -> {
                when (glowTreatment.intensity) {
                    90 -> {
                        -1
                    }

                    95 -> {
                        0
                    }

                    else -> {
                        1
                    }
                }
            }

            DeviceType.LunaMini3 -> {
                when (glowTreatment.intensity) {
                    13 -> {
                        -1
                    }

                    14 -> {
                        0
                    }

                    else -> {
                        1
                    }
                }
            }

            else -> {
                1
            }
        }


        requireView().findViewById<GlowCustomView>(R.id.glow_view).setIntensityValue(intensity)
    }

    private fun setCleansingData(cleansingHeatTreatment: CleansingHeatTreatment) {
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .setAreaValues(
                cleansingHeatTreatment.segment1Intensity,
                cleansingHeatTreatment.segment1Duration,
                cleansingHeatTreatment.segment2Intensity,
                cleansingHeatTreatment.segment2Duration,
                cleansingHeatTreatment.segment3Intensity,
                cleansingHeatTreatment.segment3Duration,
                cleansingHeatTreatment.segment4Intensity,
                cleansingHeatTreatment.segment4Duration
            )
        requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view)
            .setHeatValue(cleansingHeatTreatment.heat, cleansingHeatTreatment.heatSwitchState)
    }

    /**
     * Unlike the heat overload, this leaves the temperature view alone. It sets the regular total
     * duration to the sum of the four segment durations; for example, 20 + 20 + 20 + 20 gives 80.
     */
    private fun setCleansingData(cleansingTreatment: CleansingTreatment) {
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .setAreaValues(
                cleansingTreatment.segment1Intensity,
                cleansingTreatment.segment1Duration,
                cleansingTreatment.segment2Intensity,
                cleansingTreatment.segment2Duration,
                cleansingTreatment.segment3Intensity,
                cleansingTreatment.segment3Duration,
                cleansingTreatment.segment4Intensity,
                cleansingTreatment.segment4Duration
            )
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            .setRegularTotalDuration(cleansingTreatment.segment1Duration + cleansingTreatment.segment2Duration + cleansingTreatment.segment3Duration + cleansingTreatment.segment4Duration)
    }

    private fun setGentleDeepCleansingData(
        gentleCleansingTreatment: CleansingTreatment?,
        deepCleansingTreatment: CleansingTreatment?
    ) {
        // Both treatments must be non-null. If either is missing, neither the gentle nor the deep
        // setting is updated. Only segment 1 is used, and its duration is narrowed with toInt().
        if (null != gentleCleansingTreatment && null != deepCleansingTreatment) {
            requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
                .setGentleIntensityDuration(
                    gentleCleansingTreatment.segment1Intensity,
                    gentleCleansingTreatment.segment1Duration.toInt()
                )
            requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
                .setDeepIntensityDuration(
                    deepCleansingTreatment.segment1Intensity,
                    deepCleansingTreatment.segment1Duration.toInt()
                )
        }
    }
}
