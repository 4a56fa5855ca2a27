/*
 * Relays battery notifications to the view model: each packet, which may be null, goes to
 * refreshBatteryLevel, and failures post a description to errorMessageEvent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException

class ReadBatteryLevelCallback3(
    private val viewModel: GlobalLunaFofoMeasureViewModel
) :
    BleNotifyCallback() {
    override fun onNotifySuccess() {
    }

    override fun onNotifyFailure(exception: BleException?) {
        // A null exception posts the literal text "null" rather than skipping the post.
        viewModel.errorMessageEvent.postValue(exception?.description.toString())
    }

    override fun onCharacteristicChanged(data: ByteArray?) {
        viewModel.refreshBatteryLevel(data)
    }

}
