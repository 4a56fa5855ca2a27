package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4GentleDeepSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class GlobalLunaFamilySettingsCleansingModeFragment : BaseFragment() {
    private lateinit var device: Device
    private lateinit var mViewModelGlobal: GlobalLunaFamilySettingsCleansingModeViewModel

    companion object {
        fun instance(
            device: Device,
            luna4MassageBean: Luna4MassageBean?,
        ): GlobalLunaFamilySettingsCleansingModeFragment {
            // The bean may be null; the bundle stores it under its key either way.
            return GlobalLunaFamilySettingsCleansingModeFragment().apply {
                arguments = bundleOf(
                    "device" to device,
                    "LUNA_4_MASSAGE_BEAN" to luna4MassageBean,
                )
            }
        }
    }

    /**
     * Uses requireView(), so this must run only after the view exists.
     */
    private fun setListeners() {
        requireView().findViewById<CardView>(R.id.cv_reset).setSafeOnClickListener {
            showResetDialog()
        }
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .setOnTryNowClicked {
                val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady()
                // Toggles try-now while the device is usable; an unset value counts as stopped
                val result = if (readyOrGettingReady) {
                    mViewModelGlobal.startTryNowEvent.value =
                        mViewModelGlobal.startTryNowEvent.value != true
                    // The result type chosen here decides whether elseLet shows the disconnected
                    // popup.
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_device_disconnected)
                    )
                }
            }
        requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view)
            .setOnSelectGearCallback { gear ->
                if (device.isLuna3plus()) {
                    // Keeps the LED/NIR view in step with the gear: HIGH gives 3, MEDIUM 2, LOW 1,
                    // and any other value 0.
                    when (gear) {
                        CommonTemperatureView.LEVEL_HIGH -> {
                            showMessage(
                                getString(R.string.popup_warning),
                                getString(R.string.luna3_plus_temperature_warning)
                            )
                            // Uses view? so a callback after the view is gone does nothing.
                            view?.findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
                                ?.setLedNirData(3)
                        }
                        CommonTemperatureView.LEVEL_MEDIUM -> {
                            view?.findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
                                ?.setLedNirData(2)
                        }
                        CommonTemperatureView.LEVEL_LOW -> {
                            view?.findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
                                ?.setLedNirData(1)
                        }
                        else -> {
                            view?.findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
                                ?.setLedNirData(0)
                        }
                    }
                } else {
                    // Other devices only get the HIGH warning, with no LED/NIR sync.
                    when (gear) {
                        CommonTemperatureView.LEVEL_HIGH -> {
                            showMessage(
                                getString(R.string.popup_warning),
                                getString(R.string.luna3_plus_temperature_warning)
                            )
                        }
                    }
                }
            }
        // Intensity changes are forwarded only while try-now is on; null counts as off.
        requireView().findViewById<DurationIntensityView>(R.id.first_phase).setOnChangedIntensity {
            if (mViewModelGlobal.startTryNowEvent.value == true)
                onChangeIntensity()
        }
        requireView().findViewById<DurationIntensityView>(R.id.second_phase).setOnChangedIntensity {
            if (mViewModelGlobal.startTryNowEvent.value == true)
                onChangeIntensity()
        }
        requireView().findViewById<DurationIntensityView>(R.id.third_phase).setOnChangedIntensity {
            if (mViewModelGlobal.startTryNowEvent.value == true)
                onChangeIntensity()
        }
        requireView().findViewById<DurationIntensityView>(R.id.fourth_phase).setOnChangedIntensity {
            if (mViewModelGlobal.startTryNowEvent.value == true)
                onChangeIntensity()
        }
        requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
            .setTryNowCallback { mode, intensity, duration ->
                if (view?.findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)?.isTryNowWorking == true) {
                    // Clears the general try-now flag so only the gentle/deep try-now drives the
                    // motor.
                    mViewModelGlobal.startTryNowEvent.value = false
                    // Read before luna4PLedNirStop() so it holds the LED/NIR state at the moment
                    // the motor starts.
                    val isLedNirHeating =
                        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view).tryNowWorking
                    mViewModelGlobal.setMotorSpeed(
                        intensity,
                        isLedNirHeating
                    )
                    luna4PLedNirStop()
                } else {
                    // When gentle/deep try-now is not working, speed 0 stops the motor.
                    mViewModelGlobal.setMotorSpeed(0)
                }
            }
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            .setTryNowCallback { second, temperature ->
                val ledNirSettingView = view?.findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
                // A missing view counts the same as LED/NIR try-now being off, so heating is
                // stopped.
                if (ledNirSettingView == null || !ledNirSettingView.tryNowWorking) {
                    mViewModelGlobal.startOrStopLedNirHeatingCleanMode(
                        false,
                        false
                    )
                } else {
                    // A running gentle/deep try-now is stopped before heating starts, so the two
                    // never run together.
                    if (requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView).isTryNowWorking) {
                        requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
                            .stopTryNowWorking()
                        // The pair carries the same LED/NIR level twice.
                        mViewModelGlobal.startOrStopLedNirHeatingCleanMode(
                            true,
                            true,
                            Pair(ledNirSettingView.currentLedNirLevel, ledNirSettingView.currentLedNirLevel),
                            ledNirSettingView.currentTemperature
                        )
                    } else {
                        // The first argument is true only if the general try-now was on and has
                        // just been cleared here.
                        var startTryNow = false
                        if (mViewModelGlobal.startTryNowEvent.value == true) {
                            mViewModelGlobal.startTryNowEvent.value = false
                            startTryNow = true
                        }
                        mViewModelGlobal.startOrStopLedNirHeatingCleanMode(
                            startTryNow,
                            true,
                            Pair(ledNirSettingView.currentLedNirLevel, ledNirSettingView.currentLedNirLevel),
                            ledNirSettingView.currentTemperature
                        )
                    }
                }
            }
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            .setOnSelectTemperatureGearCallback {
                // Must match the exact string the view passes for its highest gear.
                if (it == "TEMPERATURE_HIGH") {
                    showMessage(
                        getString(R.string.popup_warning),
                        getString(R.string.luna3_plus_temperature_warning)
                    )
                }
            }
    }
}
