/*
 * Turns battery-level notifications from the device into updates on the view model's battery
 * LiveData. Once a known level arrives, it asks the model to stop the notification.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

internal class BatteryLevelNotifyCallback(
    private val model: GlobalCNRemoteControlViewModel
) : BleNotifyCallback() {

    override fun onCharacteristicChanged(data: ByteArray) {
        val batteryLevel = BatteryLevel.from(data)
        // An Unknown parse is still posted, but notifications stay on so a later payload can
        // deliver a real level.
        if (batteryLevel == BatteryLevel.Unknown) {
            model.batteryLevelLiveData.mutatePost { BatteryLevel.Unknown }
            return
        }
        // A known level was read, so notifications are no longer needed
        model.batteryLevelLiveData.mutatePost { batteryLevel }
        model.stopDeviceBatteryLevelNotice()
    }

    /**
     * Subscription success and failure change no state here.
     */
    override fun onNotifySuccess() = Unit

    override fun onNotifyFailure(exception: BleException?) = Unit
}
