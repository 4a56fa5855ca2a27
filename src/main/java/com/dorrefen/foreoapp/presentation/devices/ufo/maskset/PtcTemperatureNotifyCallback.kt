/*
 * Turns each PTC temperature notification into text, posts it to the view model's notifyEvent,
 * then asks the model to stop notifying; subscribe success and failure are ignored.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoapp.presentation.utils.byte2String

class PtcTemperatureNotifyCallback(
    private val model: UfoMaskSetViewModel
) : BleNotifyCallback() {

    override fun onCharacteristicChanged(data: ByteArray?) {
        val temperature = data?.byte2String()
        model.notifyEvent.postValue(temperature)
        model.stopPtcTemperatureNotify()
    }

    override fun onNotifySuccess() {
    }

    override fun onNotifyFailure(exception: BleException?) {
    }
}
