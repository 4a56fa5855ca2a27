/*
 * Sorts the steps by step_no and writes them at index through the repository for the device's UFO
 * series. The callback runs blockAfter after success or failure, and clears
 * allTreatmentsJsonString on failure.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import com.dorrefen.common.model.ufo.UfoTreatmentStep

internal suspend fun GlobalUfoMaskSetViewModel.writeTreatment(
    treatmentSteps: List<UfoTreatmentStep>,
    index: Int,
    blockAfter : () -> Unit ) {

    val processing = treatmentSteps.sortedBy { it.step_no }
    val callback = WriteTreatmentCallback(blockAfter) { allTreatmentsJsonString = "" }

    when {
        // If no series matches, nothing is written and blockAfter never runs.
        device.isUFO1Series() -> ufoRepository.writeTreatment(device, index, processing, callback)
        device.isUFO2Series() -> ufo2Repository.writeTreatment(device, index, processing, callback)
        device.isUFO3Series() -> ufo3Repository.writeTreatment(device, index, processing, callback)
    }
}
