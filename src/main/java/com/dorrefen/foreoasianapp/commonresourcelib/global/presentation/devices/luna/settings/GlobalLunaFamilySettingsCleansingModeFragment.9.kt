package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4GentleDeepSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils

class GlobalLunaFamilySettingsCleansingModeFragment : BaseFragment() {
    private lateinit var device: Device
    private lateinit var mViewModelGlobal: GlobalLunaFamilySettingsCleansingModeViewModel
    private var luna4MassageBean: Luna4MassageBean? = null
    companion object {
        fun instance(device: Device, luna4MassageBean: Luna4MassageBean?): GlobalLunaFamilySettingsCleansingModeFragment {
            val fragment = GlobalLunaFamilySettingsCleansingModeFragment()
            // These keys must match the ones used to read the arguments back. The bean may be
            // stored as null.
            fragment.arguments = bundleOf("device" to device, "LUNA_4_MASSAGE_BEAN" to luna4MassageBean)
            return fragment
        }
    }
    private var timer: CountDownTimer? = null
    private fun onStartClicked() {
        mViewModelGlobal.currentPhase =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getCurrentPosition()
        val duration = requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .getAreaDuration(mViewModelGlobal.currentPhase + 1)
        val intensity = requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .getAreaIntensity(mViewModelGlobal.currentPhase + 1)
        mViewModelGlobal.setMotorSpeed(
            intensity.toInt(),
            requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
                .getTryNowWorking()
        )
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).startTryNow(true)
        // The extra second lets the countdown open near the full duration, since the shown value
        // is truncated. A 15 s area runs a 16000 ms timer, and 15999 ms left shows as 15.
        timer = object : CountDownTimer(duration * 1000L + 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val value = millisUntilFinished.toInt() / 1000
                // Ticks can still arrive after the fragment is detached, and reading resources
                // then would throw.
                if (context != null) {
                    requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).setTryNowCounterValue(
                        String.format(
                            resources.getString(R.string.number_seconds_android),
                            value,
                            resources.getString(R.string.seconds_unit_final)
                        )
                    )
                }
            }

            override fun onFinish() {
                // The timer only clears startTryNowEvent here. Any stopping on expiry goes through
                // that event's observers, not through a direct motor call.
                mViewModelGlobal.startTryNowEvent.value = false
            }
        }
        timer!!.start()
    }

    private fun onChangeIntensity() {
        mViewModelGlobal.currentPhase =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getCurrentPosition()
        val intensity = requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .getAreaIntensity(mViewModelGlobal.currentPhase + 1)
        mViewModelGlobal.setMotorSpeed(intensity.toInt())
    }

    private fun onStopClicked() {
        // Returns quietly when the view is gone or lacks this widget, so a late stop never reaches
        // requireView and throws.
        if (view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view) == null) {
            return
        }
        stopTimer()
        mViewModelGlobal.stopMotorControl(requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view).getTryNowWorking())
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).startTryNow(false)
    }

    /**
     * Resets the timer and the try-now display but sends no motor stop command.
     */
    private fun onStopClickedNotStopMotor() {
        if (view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view) == null) {
            return
        }
        stopTimer()
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).startTryNow(false)
    }

    fun stopRemoteConfig() {
        val globalLunaFamilyTryNowView: Luna4GentleDeepSettingsView? = view?.findViewById(R.id.gentleDeepSettingsView)
        // A zero motor speed is sent only when the gentle/deep try-now is running.
        if (globalLunaFamilyTryNowView != null && globalLunaFamilyTryNowView.isTryNowWorking()) {
            mViewModelGlobal.setMotorSpeed(0,requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view).getTryNowWorking())
            val gentleDeepSettingsView: Luna4GentleDeepSettingsView? = view?.findViewById(R.id.gentleDeepSettingsView)
            gentleDeepSettingsView?.stopTryNowWorking()
        }
        val ledPlusLedTemperatureView: Luna4PlusLedTemperatureView? =
            view?.findViewById(R.id.luna4_plus_led_nir_setting_view)
        if (ledPlusLedTemperatureView != null) {
            if (ledPlusLedTemperatureView.getTryNowWorking()) {
                luna4PLedNirStop()
                mViewModelGlobal.startOrStopLedNirHeatingCleanMode(false, false)
            }
        }
        if (mViewModelGlobal.startTryNowEvent.value == true) {
            // Only a true value is cleared, so observers see no redundant update. postValue can be
            // called from any thread.
            mViewModelGlobal.startTryNowEvent.postValue(false)
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        // Nulling the field makes a repeated stop a no-op.
        timer = null
    }

    private fun showResetDialog() {
        val popFragment = PopUpFragment.newInstance(::resetDialogClick)
        popFragment.setTitle(getString(R.string.reset_button))
        popFragment.setLine(true)
        popFragment.setMessage(getString(R.string.reset_description))
        val button1 = getString(R.string.confirm)
        // "Confirm" and "Cancel" are the keys matched in resetDialogClick. The visible labels come
        // from localized strings, so these keys must not be translated.
        popFragment.addButton1("Confirm", button1)
        val button2 = getString(R.string.cancel_title)
        popFragment.addButton3("Cancel", button2)
        // Only the two buttons can close the dialog.
        popFragment.setCancelable(false)
        popFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun resetDialogClick(dialog: DialogFragment, button: String) {
        when (button) {
            "Confirm" -> {
                // Dismissing with state loss allowed avoids an exception if the host state was
                // already saved.
                dialog.dismissAllowingStateLoss()
                val parentFragment = parentFragment
                if (parentFragment is GlobalLunaFamilySettingsFragment) {
                    parentFragment.showFullScreenLoading()
                }
                // Running try-now output is stopped before defaults are applied and saved.
                stopRemoteConfig()
                resetDataToDefault()
                // Both branches save null. Only the device model picks which save runs.
                if (device.isLuna4plus()) {
                    saveLuna4PlusCleansingData(null)
                } else {
                    saveLuna4CleansingData(null)
                }
            }

            "Cancel" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    // Restores the default intensity/duration of every area, the gentle and deep modes, and the LED/NIR settings
    fun resetDataToDefault() {
        // Eight arguments in four identical (8, 15) pairs give every area the same default.
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).setAreaValues(
            8,
            15,
            8,
            15,
            8,
            15,
            8,
            15
        )
        requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
            .setGentleIntensityDuration(3, 60)
        requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
            .setDeepIntensityDuration(13, 60)
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            .setLedNirData(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            .setTemperature(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_TEMPERATURE)
    }
}
