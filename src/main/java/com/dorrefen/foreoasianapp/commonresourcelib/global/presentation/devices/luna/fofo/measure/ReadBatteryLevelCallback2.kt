/*
 * Passes each notified BLE packet, which may be null, on to refreshBatteryLevel, and posts the
 * description of any notify failure to errorMessageEvent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException

class ReadBatteryLevelCallback2(
    private val viewModel: GlobalLunaFofoMeasureViewModel
) :
    BleNotifyCallback() {
    override fun onNotifySuccess() {
    }

    override fun onNotifyFailure(exception: BleException?) {
        // When the exception is null, toString yields the text "null", and that is what gets
        // posted.
        viewModel.errorMessageEvent.postValue(exception?.description.toString())
    }

    override fun onCharacteristicChanged(data: ByteArray?) {
        viewModel.refreshBatteryLevel(data)
    }

}
