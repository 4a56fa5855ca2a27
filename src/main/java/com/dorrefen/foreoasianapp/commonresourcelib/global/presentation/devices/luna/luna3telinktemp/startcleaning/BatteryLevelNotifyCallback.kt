/*
 * Passes each BLE notification payload straight to the view model's battery refresh, while success
 * and failure callbacks do nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException

private class BatteryLevelNotifyCallback(
    private val viewModel: GlobalTelinkLuna3PlusStartCleaningViewModel
) : BleNotifyCallback()  {
    override fun onNotifySuccess() {}

    /**
     * Failures are dropped here, so no battery refresh happens if subscribing fails.
     */
    override fun onNotifyFailure(exception: BleException) {}

    override fun onCharacteristicChanged(data: ByteArray) {
        viewModel.refreshBatteryLevel(data)
    }
}
