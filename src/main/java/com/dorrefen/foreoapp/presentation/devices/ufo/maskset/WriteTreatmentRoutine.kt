package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.ufo.UfoTreatmentStep

/**
 * Writes [treatmentSteps] to the connected UFO BLE device for [index]. Calls [blockAfter] when the BLE callback completes.
 */
internal suspend fun UfoMaskSetViewModel.runWriteTreatment(
    blockAfter: () -> Unit,
    treatmentSteps: List<UfoTreatmentStep>,
    index: Int
) {
    // Success and failure both run blockAfter, so the caller continues whether or not the write
    // landed; a failure also empties the cached list, so the same list is written again.
    val callback = object : BleWriteCallback() {
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) = blockAfter()
        override fun onWriteFailure(exception: BleException?) {
            allTreatmentsJsonString = ""
            blockAfter()
        }
    }
    // Steps are written in step_no order, whatever order the list arrives in.
    val sortedTreatmentSteps = treatmentSteps.sortedBy { it.step_no }
    when {
        // A device in neither series gets no write, and blockAfter never runs.
        device.isUFO1Series() -> ufoDeviceRepository.writeTreatment(
            device = device,
            index = index,
            treatmentSteps = sortedTreatmentSteps,
            callback = callback
        )

        device.isUFO2Series() -> ufo2DeviceRepository.writeTreatment(
            device = device,
            index = index,
            treatmentSteps = sortedTreatmentSteps,
            callback = callback
        )
    }
}
