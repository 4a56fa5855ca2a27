/*
 * Runs a step only while its generation is still active and the connection is DeviceReady;
 * otherwise it returns without calling executeStep.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

import com.dorrefen.common.model.StepX
import com.dorrefen.common.state.ConnectionState

internal suspend fun GlobalAICommonTreatmentViewModel.executeStepCoordinatedBody(
    generation: Long,
    step: StepX,
) {
    if (!isGenerationActive(generation) || connectionState.value != ConnectionState.DeviceReady) {
        return
    }
    executeStep(step)
}
