/*
 * Listens for battery-level notifications for GlobalUfoMaskSetViewModel and publishes each parsed
 * level to its batteryLevelLiveData. Whether subscribing succeeds or fails is ignored.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

/**
 * 获取电池电量
 */
class BatteryLevelNotifyCallback(model: GlobalUfoMaskSetViewModel) : BleNotifyCallback() {

    private val viewModel = model

    override fun onNotifySuccess() {
    }

    override fun onNotifyFailure(exception: BleException?) {
    }

    override fun onCharacteristicChanged(data: ByteArray) {
        val batteryLevel = BatteryLevel.from(data)
        // An Unknown reading is published, but notification stays on, so a later packet can still
        // deliver a real level.
        if (batteryLevel == BatteryLevel.Unknown) {
            viewModel.batteryLevelLiveData.mutatePost { BatteryLevel.Unknown }
            return
        }

        viewModel.batteryLevelLiveData.mutatePost { batteryLevel }
        viewModel.stopDeviceBatteryLevelNotice()
    }
}
