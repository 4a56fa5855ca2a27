/*
 * Writes a treatment program to the device in step order, picking the repository that matches the
 * device's UFO series. The caller's follow-up runs after the write reports back, whether it
 * succeeded or failed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced

import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import kotlinx.coroutines.launch

internal fun GlobalUFOAdvancedViewModel.writeTreatment(
    treatmentSteps: List<UfoTreatmentStep>,
    index: Int,
    blockAfter: () -> Unit
) {
    viewModelScope.launch {
        // blockAfter runs after a write, whether or not it succeeded.
        val bleWriteCallback = object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                blockAfter()
            }

            override fun onWriteFailure(exception: BleException?) {
                blockAfter()
            }
        }

        // sortedBy returns a new list ordered by step_no and leaves the caller's list unchanged.
        val steps = treatmentSteps.sortedBy {
            it.step_no
        }

        when {
            // The first matching series wins; if none match, nothing is written and blockAfter
            // never runs.
            device.isUFO1Series() -> {
                ufoDeviceRepository.writeTreatment(device, index, steps, bleWriteCallback)
            }
            device.isUFO2Series() -> {
                ufo2DeviceRepository.writeTreatment(device, index, steps, bleWriteCallback)
            }
            device.isUFO3Series() -> {
                ufo3DeviceRepository.writeTreatment(device, index, steps, bleWriteCallback)
            }
        }
    }
}
