/*
 * Subscribes to battery level notifications through the UFO 1 or UFO 2 repository, picked by
 * device series, and publishes decoded levels to batteryLevelLiveData. Unknown readings are posted
 * and listening continues, while the first known level is posted before the notification is
 * stopped.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.foreoapp.presentation.utils.mutatePost

suspend fun UfoMaskSetViewModel.startDeviceBatteryLevelNotice() {
    val notifyCallback = object : BleNotifyCallback() {
        override fun onCharacteristicChanged(data: ByteArray?) {
            val batteryLevel = BatteryLevel.from(data)
            // Keeping the subscription open on Unknown lets a later packet still deliver a real
            // level.
            if (batteryLevel == BatteryLevel.Unknown) {
                batteryLevelLiveData.mutatePost { BatteryLevel.Unknown }
            } else {
                batteryLevelLiveData.mutatePost { batteryLevel }
                stopDeviceBatteryLevelNotice()
            }
        }

        override fun onNotifySuccess() {

        }

        override fun onNotifyFailure(exception: BleException?) {
            errorMessageEventLiveData.postValue(exception?.description.toString())
        }
    }

    // A device in neither series gets no subscription and no error.
    if (device.isUFO1Series()) {
        ufoDeviceRepository.batteryLevelNotifications(device, notifyCallback)
    } else if (device.isUFO2Series()) {
        ufo2DeviceRepository.batteryLevelNotifications(device, notifyCallback)
    }
}
