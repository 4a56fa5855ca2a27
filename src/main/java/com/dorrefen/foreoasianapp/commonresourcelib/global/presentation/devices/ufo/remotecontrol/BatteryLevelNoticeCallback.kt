/*
 * Receives battery notifications from a BLE notify subscription, parses each payload into a
 * BatteryLevel and posts it to the view model's battery LiveData. The first known reading is
 * posted and then the view model is asked to stop the notice.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

class BatteryLevelNoticeCallback(
    private val model: GlobalUfoRemoteControlViewModel
): BleNotifyCallback() {

    override fun onNotifySuccess() {
    }

    override fun onNotifyFailure(exception: BleException) {

    }

    override fun onCharacteristicChanged(data: ByteArray) {
        val batteryLevel = data.let { BatteryLevel.from(it) }
        // Unknown readings are still posted, so observers see the unknown state and not an older
        // known level.
        if (batteryLevel == BatteryLevel.Unknown) {
            model.batteryLevelLiveData.mutatePost {
                BatteryLevel.Unknown
            }
            // Keep the notice running until a known level arrives
            return
        }

        model.batteryLevelLiveData.mutatePost {
            batteryLevel
        }

        // Stop Notice after get battery level successfully
        model.stopDeviceBatteryLevelNotice()
    }

}
