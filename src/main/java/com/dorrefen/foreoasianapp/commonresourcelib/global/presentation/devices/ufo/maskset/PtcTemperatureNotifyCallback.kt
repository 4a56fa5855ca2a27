package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.byte2String

class PtcTemperatureNotifyCallback(model: GlobalUfoMaskSetViewModel) : BleNotifyCallback() {

    private val model_ = model

    override fun onNotifySuccess() {
    }

    override fun onNotifyFailure(exception: BleException?) {
    }

    override fun onCharacteristicChanged(data: ByteArray?) {

        var ofoParams = data?.byte2String()

        // A null packet is posted as an empty string rather than skipped.
        this@PtcTemperatureNotifyCallback.model_.notifyTemperatureEvent.postValue(ofoParams ?: "")
        // One-shot: the first packet, even an empty one, stops the notification.
        this@PtcTemperatureNotifyCallback.model_.stopPtcTemperatureNotify()
    }
}
