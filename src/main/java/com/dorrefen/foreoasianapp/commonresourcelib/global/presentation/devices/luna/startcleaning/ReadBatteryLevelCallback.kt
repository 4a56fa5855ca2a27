/*
 * Passes each BLE notification payload on to the view model's battery-level refresh. The notify
 * success and failure callbacks do nothing here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException

class ReadBatteryLevelCallback(private val model: GlobalLunaFamilyStartCleaningViewModel) : BleNotifyCallback() {
    override fun onCharacteristicChanged(data: ByteArray) {
        model.refreshBatteryLevel(data)
    }

    override fun onNotifySuccess() {
    }

    override fun onNotifyFailure(exception: BleException) {
    }
}
