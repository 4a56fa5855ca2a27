/*
 * Passes BLE characteristic notifications to the view model's battery-level refresh. Subscription
 * success and failure are ignored.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException

class BatteryLevelNotifyCallback(
    private val viewModel: GlobalCommonAdvancedViewModel,
) : BleNotifyCallback() {

    override fun onNotifySuccess() {

    }

    override fun onNotifyFailure(exception: BleException?) {

    }

    /**
     * The raw notification bytes, possibly null, go unparsed to refreshBatteryLevel.
     */
    override fun onCharacteristicChanged(data: ByteArray?) {
        viewModel.refreshBatteryLevel(data)
    }
}
