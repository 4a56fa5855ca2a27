/*
 * Writes a treatment's steps at the given index through the repository for the device's series,
 * and calls blockAfter once the write reports back.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.ufo.UfoTreatmentStep

suspend fun UFOAdvancedViewModel.writeTreatment(
    treatmentSteps: List<UfoTreatmentStep>,
    index: Int,
    blockAfter: () -> Unit
) {
    // Both outcomes call blockAfter, so a caller waiting on it continues after success or failure.
    val bleWriteCallback = object : BleWriteCallback() {
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            blockAfter()
        }

        override fun onWriteFailure(exception: BleException?) {
            blockAfter()
        }
    }
    // Steps go out in step_no order, e.g. steps 3, 1, 2 are written as 1, 2, 3.
    val sorted = treatmentSteps.sortedBy { it.step_no }
    // A device in neither series gets no write, so blockAfter is not called.
    if (device.isUFO1Series()) {
        ufoDeviceRepository.writeTreatment(device, index, sorted, bleWriteCallback)
    } else if (device.isUFO2Series()) {
        ufo2DeviceRepository.writeTreatment(device, index, sorted, bleWriteCallback)
    }
}
