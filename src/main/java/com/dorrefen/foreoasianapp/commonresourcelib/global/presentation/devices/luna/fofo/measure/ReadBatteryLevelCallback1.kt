/*
 * Forwards each notified BLE packet, which may be null, to the view model's refreshBatteryLevel,
 * and posts failure descriptions to errorMessageEvent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException

class ReadBatteryLevelCallback1(
    private val viewModel: GlobalLunaFofoMeasureViewModel
) :
    BleNotifyCallback() {
    override fun onNotifySuccess() {
    }

    override fun onNotifyFailure(exception: BleException?) {
        // When the exception is null, the posted message is the text "null".
        viewModel.errorMessageEvent.postValue(exception?.description.toString())
    }

    override fun onCharacteristicChanged(data: ByteArray?) {
        viewModel.refreshBatteryLevel(data)
    }

}
