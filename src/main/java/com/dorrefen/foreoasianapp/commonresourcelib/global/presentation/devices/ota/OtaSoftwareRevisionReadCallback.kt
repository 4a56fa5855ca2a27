package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtaSoftwareRevisionReadCallback(
    val viewModel: GlobalOtaViewModel,
    val bleDevice: BleDevice
) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        Log.d("OtaViewModel", "onReadSuccess")
        // Listen to the read result,read the firmware version of the device
        // read data
        val deviceSoftwareRevision = String(data, Charsets.UTF_8)
        // An empty read keeps the revision stored earlier instead of clearing it.
        if (deviceSoftwareRevision.isNotEmpty()) {
            viewModel.deviceSoftwareRevision = deviceSoftwareRevision
        }
        // Determine whether the current device needs to be upgraded
        if (viewModel.deviceSoftwareRevision?.equals(viewModel.deviceFirmwareUpgradeLog?.targetOtaVersion, true) == true){
            viewModel.showErrorMessage.value = viewModel.context.getString(R.string.device_no_need_upgrade)
            viewModel.checkFirmwareVersionAndBatteryLevel.postValue(false)
            // Copies the device version into the log before the log is deleted on the IO
            // dispatcher.
            viewModel.deviceFirmwareUpgradeLog?.currentFirmwareVersion = viewModel.deviceSoftwareRevision?:""
            viewModel.showOtaEntrance.value = false
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.deleteFirmwareUpgradeLogForDevice(bleDevice)
            }
        }else{
            viewModel.viewModelScope.launch {
                viewModel.readBatteryPercentageAfterRevision()
            }
        }
        // If the version returned by the device is different from the local version, the local version will be updated
        if (!TextUtils.isEmpty(viewModel.deviceSoftwareRevision) && viewModel.mDevice?.firmware != viewModel.deviceSoftwareRevision) {
            viewModel.updateDeviceInfo(viewModel.deviceSoftwareRevision!!)
        }
    }

    override fun onReadFailure(exception: BleException?) {
        // Reading failed
        Log.d("OtaViewModel", "onReadFailure")
        // A failed read ends the check and leaves the stored revision unchanged.
        viewModel.checkFirmwareVersionAndBatteryLevel.postValue(false)
    }
}
