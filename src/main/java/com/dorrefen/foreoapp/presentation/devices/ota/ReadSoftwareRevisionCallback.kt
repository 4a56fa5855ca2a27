/*
 * Handles a BLE read of the device's software revision. If the revision equals the target version
 * in the upgrade log, the OTA flow stops and the stored log for this MAC is deleted. Otherwise,
 * and on any read failure, the flow goes on to read the battery level.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoapp.presentation.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReadSoftwareRevisionCallback(
    private val model: OtaViewModel,
    private val bleDevice: BleDevice
) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        Log.d("OtaViewModel", "onReadSuccess")
        // String(data) decodes with the platform default charset, and an empty read keeps any
        // revision stored earlier.
        val version = String(data)
        if (version.isNotEmpty()) {
            model.deviceSoftwareRevision = version
        }
        // The match ignores case; a missing log or target version gives false, so the code falls
        // through to the battery read.
        if (model.deviceSoftwareRevision != null && model.deviceSoftwareRevision
                .equals(model.deviceFirmwareUpgradeLog?.targetOtaVersion, true)
        ) {
            model.showErrorMessage.value = model.context.getString(R.string.device_no_need_upgrade)

            model.checkFirmwareVersionAndBatteryLevel.value = false
            model.deviceFirmwareUpgradeLog?.currentFirmwareVersion =
                model.deviceSoftwareRevision ?: ""
            model.showOtaEntrance.value = false

            // The log row is deleted on the IO dispatcher, and the method returns without waiting
            // for it.
            model.viewModelScope.launch(Dispatchers.IO) {
                model.otaRepository.deleteFirmwareUpgradeLogByMac(bleDevice.mac)
            }
            return
        }
        model.viewModelScope.launch {
            model.readBatteryPercentage()
        }
    }

    override fun onReadFailure(exception: BleException) {
        Log.d("OtaViewModel", "onReadFailure")
        model.viewModelScope.launch {
            model.readBatteryPercentage()
        }
    }
}
