/*
 * Takes a single PTC temperature reading: the first notification's bytes are turned into text and
 * posted to the view model's notifyTemperatureEvent, and then notification is stopped. Whether
 * subscribing succeeds or fails is ignored.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.byte2String

class PtcTemperatureNotifyCallback(model: GlobalUfoMaskSetViewModel) : BleNotifyCallback() {

    private val viewModel = model

    override fun onNotifySuccess() {
    }

    override fun onNotifyFailure(exception: BleException?) {
    }

    override fun onCharacteristicChanged(data: ByteArray?) {

        var temperature = data?.byte2String()

        // Null data posts an empty string.
        this@PtcTemperatureNotifyCallback.viewModel.notifyTemperatureEvent.postValue(temperature ?: "")
        this@PtcTemperatureNotifyCallback.viewModel.stopPtcTemperatureNotify()
    }
}
