/*
 * Takes one PTC temperature reading for the easy mode and posts it as text to the view model's
 * notifyTemperatureEvent. It refreshes the easy-mode JSON string whether the subscription succeeds
 * or fails.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.byte2String

/**
 * ptc 温度
 */
class PtcTemperatureEasyModeNotifyCallback(model: GlobalUfoMaskSetViewModel) : BleNotifyCallback() {

    private val viewModel = model

    override fun onNotifySuccess() {
    }

    override fun onNotifyFailure(exception: BleException?) {
        // On failure the easy-mode JSON is still refreshed, but no temperature is posted.
        this@PtcTemperatureEasyModeNotifyCallback.viewModel.updateUfo3EasyModeJsonString()
    }

    override fun onCharacteristicChanged(data: ByteArray?) {

        var temperature = data?.byte2String()

        // A null payload is posted as an empty string.
        this@PtcTemperatureEasyModeNotifyCallback.viewModel.notifyTemperatureEvent.postValue(temperature ?: "")
        this@PtcTemperatureEasyModeNotifyCallback.viewModel.updateUfo3EasyModeJsonString()
        // Notification stops after the first packet, so only one reading is taken.
        this@PtcTemperatureEasyModeNotifyCallback.viewModel.stopPtcTemperatureNotify()
    }
}
