/*
 * Asks for a battery refresh by flipping a boolean, so observers see a changed value on every
 * valid button status.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.util.Log

class DeviceBatteryInfoObserver(private val viewModel: GlobalAllDevicesViewModel) {

    operator fun invoke(buttonStatus: Int) {
        if (buttonStatus != -1) {
            Log.d("tesetset", "observeDeviceBatteryInfo: $buttonStatus")
            // A null current value counts as false, so the first call posts true.
            viewModel.refreshDeviceBatteryInfo.postValue(viewModel.refreshDeviceBatteryInfo.value != true)
        }
    }
}
