/*
 * Subscribes to the device's battery notification during OTA and turns the reported hex reading
 * into a percentage. It retries failed subscriptions and then sets the view model's go or no-go
 * flag.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.common.utils.OtaUtils
import com.dorrefen.foreoapp.domain.constants.OTADeviceConstant
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class OtaBatteryPercentageNotifyCallback(
    private val bleDevice: BleDevice,
    private val viewModel: OtaViewModel
) : BleNotifyCallback() {

    override fun onNotifySuccess() {
    }

    override fun onNotifyFailure(exception: BleException?) {
        // Retries while readBatteryCount is 0, 1 or 2, each time after 500 ms. Once it reaches 3,
        // the check is passed so the flow is not blocked.
        if (viewModel.readBatteryCount < 3) {
            viewModel.viewModelScope.launch {
                viewModel.readBatteryCount++
                delay(500)
                viewModel.readBatteryPercentage()
            }
        } else {
            viewModel.checkFirmwareVersionAndBatteryLevel.value = true
        }
    }

    override fun onCharacteristicChanged(data: ByteArray?) {
        // Stops the notification before parsing, so only one reading is acted on.
        OTADeviceConstant.stopNotifyBatteryPercentage(bleDevice)
        val result: String = OtaUtils.byte2String(data)
        // The trimmed text is read as hex, so "4B" gives 75; text that is not hex makes toInt
        // throw.
        val percentage: Int = result.trim { it <= ' ' }.toInt(16)
        viewModel.deviceBatteryPercentage.value = percentage
        OtaViewModel.BATTERY = percentage
        // The error value skips the low-battery test and counts as passing.
        if (percentage != OtaConstants.READ_BATTERY_ERROR_VALUE && percentage < OtaConstants.MIN_BATTERY_LEVEL) {
            viewModel.otaStatus.value = OtaStatus.BATTERY_LOW
            viewModel.checkFirmwareVersionAndBatteryLevel.value = false
        } else {
            viewModel.checkFirmwareVersionAndBatteryLevel.value = true
        }
    }
}
