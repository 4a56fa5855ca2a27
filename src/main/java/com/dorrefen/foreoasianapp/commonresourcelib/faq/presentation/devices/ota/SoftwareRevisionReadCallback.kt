/*
 * Handles the software revision read during the firmware version and battery check. If the
 * revision equals the target OTA version, ignoring case, the check ends: an error message is
 * shown, the OTA entrance is hidden, and the stored upgrade log for this MAC is deleted on the IO
 * dispatcher. Otherwise the flow continues to the battery level read. A failed read ends the check
 * with false.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SoftwareRevisionReadCallback(
    private val model: FAQOtaViewModel,
    private val bleDevice: BleDevice,
) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        Log.d("OtaViewModel", "onReadSuccess")
        // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
        val string = String(data)
        // An empty read keeps the previously stored revision, and that older value is what gets
        // compared below.
        if (string.isNotEmpty()) model.deviceSoftwareRevision = string
        // Device already runs the target firmware: no upgrade needed
        if (model.deviceSoftwareRevision != null && model.deviceSoftwareRevision.equals(
                model.deviceFirmwareUpgradeLog?.targetOtaVersion,
                true,
            )
        ) {
            model.showErrorMessage.value = model.context.getString(R.string.device_no_need_upgrade)
            model.checkFirmwareVersionAndBatteryLevel.postValue(false)
            model.deviceFirmwareUpgradeLog?.currentFirmwareVersion = model.deviceSoftwareRevision ?: ""
            model.showOtaEntrance.value = false
            model.viewModelScope.launch(Dispatchers.IO) {
                model.otaRepository.deleteFirmwareUpgradeLogByMac(bleDevice.mac)
            }
        } else {
            model.readBatteryPercentage(bleDevice)
        }
    }

    override fun onReadFailure(exception: BleException) {
        Log.d("OtaViewModel", "onReadFailure")
        model.checkFirmwareVersionAndBatteryLevel.postValue(false)
    }
}
