/*
 * Passes every battery-level notification payload, null included, unchanged to the view model's
 * refreshBatteryLevel; subscription success and failure are ignored.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException

internal class BatteryLevelNotifyCallback(
        private val viewModel: LunaFamilySettingsViewModel

) : BleNotifyCallback() {

    override fun onCharacteristicChanged(data: ByteArray?) {
        viewModel.refreshBatteryLevel(data)
    }

    override fun onNotifyFailure(exception: BleException?) = Unit

    override fun onNotifySuccess() = Unit
}
