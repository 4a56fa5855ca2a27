/*
 * Subscribes to PTC temperature notifications for the view model's device through
 * ufo2DeviceRepository, posts the received value as text to notifyEvent and then asks for the
 * notification to stop.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoapp.presentation.utils.byte2String

suspend fun UfoMaskSetViewModel.startPtcTemperatureNotify() {
    ufo2DeviceRepository.ptcTemperatureNotify(device, object : BleNotifyCallback() {
        override fun onNotifySuccess() {
        }

        override fun onNotifyFailure(exception: BleException?) {
        }

        override fun onCharacteristicChanged(data: ByteArray?) {
            // Null data posts null.
            val temperature = data?.byte2String()
            notifyEvent.postValue(temperature)
            stopPtcTemperatureNotify()
        }
    })
}
