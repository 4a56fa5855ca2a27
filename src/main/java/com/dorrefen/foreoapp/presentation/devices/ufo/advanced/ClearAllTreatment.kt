/*
 * Clears the treatments stored on the connected UFO through the repository for its series, then
 * runs blockAfter once the BLE write succeeds.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

/**
 * Clear all treatment
 */
suspend fun UFOAdvancedViewModel.clearAllTreatment(blockAfter: () -> Unit) {
    val callback =  object : BleWriteCallback() {
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
            blockAfter()
        }

        override fun onWriteFailure(exception: BleException?) {
        }
    }
    // If the device is in neither series, nothing is written and blockAfter never runs.
    if (device.isUFO1Series())
        ufoDeviceRepository.clearAllTreatment(device, callback)
    else if(device.isUFO2Series())
        ufo2DeviceRepository.clearAllTreatment(device, callback)
}
