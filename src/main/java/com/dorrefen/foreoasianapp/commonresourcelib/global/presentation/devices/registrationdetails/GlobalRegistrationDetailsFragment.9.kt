package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class GlobalRegistrationDetailsFragment : GlobalBaseBluetoothFragment() {

    internal lateinit var mGlobalOtaViewModel: GlobalOtaViewModel
    internal lateinit var mFAQOtaViewModel: FAQOtaViewModel

    // Wires the OTA (over-the-air firmware update) entrance, status and progress to the view.
    private fun setOtaStatusListener() {
        // Only the view model for the active config type is read below, so the other lateinit
        // property need not be initialized.
        if (CommonLibConfig.isGlobalType()) {
            mGlobalOtaViewModel.comeFrom = "DeviceInfo"

            mGlobalOtaViewModel.showOtaEntrance.observe(viewLifecycleOwner) {
                // Falls back to the device's own firmware when the upgrade log has no version.
                var firmwareVersion =
                    mGlobalOtaViewModel.deviceFirmwareUpgradeLog?.currentFirmwareVersion
                if (firmwareVersion.isNullOrEmpty()) {
                    firmwareVersion = device.firmware.orEmpty()
                }
                requireView().findViewById<TextView>(R.id.tv_firmware_version).text =
                    firmwareVersion
                // A null upgrade log compares unequal to false, so the icon keeps its previous
                // visibility unless firmware is known and the log is non-local.
                if (!device.firmware.isNullOrBlank() && mGlobalOtaViewModel.deviceFirmwareUpgradeLog?.isLocal == false) {
                    requireView().findViewById<ImageView>(R.id.iv_firmware_ota).setVisible(it)
                }
                // The flag is a one-shot static set elsewhere. It auto-opens the OTA flow once
                // after a successful connection and is cleared so later emissions do not reopen
                // it.
                if (it && GlobalConnectionDeviceFragment.isUfoConnectSuccess) {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_firmware_version)
                        .callOnClick()
                    GlobalConnectionDeviceFragment.isUfoConnectSuccess = false
                }
            }

            requireView().findViewById<ConstraintLayout>(R.id.cl_firmware_version)
                .setSafeOnClickListener {
                    // The current value is read at tap time, so taps are ignored while the
                    // entrance is hidden or before the first emission (null).
                    if (mGlobalOtaViewModel.showOtaEntrance.value == true) {
                        doConnectCheck {
                            showOtaStatusFragment()
                        }
                    }
                }

            // A new observer receives the latest status, so recreating the view can show the
            // status fragment again for a state that was already handled.
            mGlobalOtaViewModel.otaStatus.observe(viewLifecycleOwner) {
                when (it) {
                    // CONNECTED runs the firmware and battery checks. The listed states open the
                    // status fragment, and any other status is ignored.
                    OtaStatus.CONNECTED -> checkFirmwareVersionAndBatteryLevel()
                    OtaStatus.COMPLETED,
                    OtaStatus.UPGRADING,
                    OtaStatus.CHANGE_A_TO_B,
                    OtaStatus.DISCONNECTED,
                    OtaStatus.BATTERY_LOW,
                    OtaStatus.FAILED -> showOtaStatusFragment()
                    else -> {

                    }
                }
                Log.d(TAG, "otastatus: ${it.value}")
            }

            mGlobalOtaViewModel.otaProgress.observe(viewLifecycleOwner) {
                showOtaProgress(it)
            }
        } else {
            mFAQOtaViewModel.comeFrom = "DeviceInfo"

            mFAQOtaViewModel.showOtaEntrance.observe(viewLifecycleOwner) {
                // Unlike the global branch, the icon here follows the entrance flag with no
                // firmware or log condition.
                requireView().findViewById<ImageView>(R.id.iv_firmware_ota)
                    .setVisible(it)
                // Falls back to the device's own firmware when the upgrade log has no version.
                var firmwareVersion =
                    mFAQOtaViewModel.deviceFirmwareUpgradeLog?.currentFirmwareVersion
                if (firmwareVersion.isNullOrEmpty()) {
                    firmwareVersion = device.firmware.orEmpty()
                }
                requireView().findViewById<TextView>(R.id.tv_firmware_version).text =
                    firmwareVersion
            }

            requireView().findViewById<ConstraintLayout>(R.id.cl_firmware_version)
                .setSafeOnClickListener {
                    if (mFAQOtaViewModel.showOtaEntrance.value == true) {
                        doConnectCheck {
                            showOtaStatusFragment()
                        }
                    }
                }

            mFAQOtaViewModel.otaStatus.observe(viewLifecycleOwner) {
                when (it) {
                    OtaStatus.CONNECTED -> checkFirmwareVersionAndBatteryLevel()
                    OtaStatus.COMPLETED,
                    OtaStatus.UPGRADING,
                    OtaStatus.CHANGE_A_TO_B,
                    OtaStatus.DISCONNECTED,
                    OtaStatus.BATTERY_LOW,
                    OtaStatus.FAILED -> showOtaStatusFragment()
                    else -> {
                    }
                }
            }

            mFAQOtaViewModel.otaProgress.observe(viewLifecycleOwner, ::showOtaProgress)
            mFAQOtaViewModel.isCharging.observe(viewLifecycleOwner) {
                // Only a true value shows the message, and false does not dismiss one already
                // shown.
                if (it) {
                    val title = getString(R.string.device_disconnected_title)
                    val message = getString(R.string.device_charging_desc)
                    showMessage(title, message)
                }
            }
        }
    }


    companion object {
        private val TAG = GlobalRegistrationDetailsFragment::class.simpleName
        var DEVICE_REFRESH = false

    }


}
