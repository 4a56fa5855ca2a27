/*
 * Sends a stop command for the current treatment step through one of two use cases, picked by the
 * reallyStop flag. Both receive the same device, treatment and step snapshot.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ReallyStopCommonTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopCommonTreatmentUseCase

internal suspend fun GlobalAICommonTreatmentViewModel.coordinatedStopBody(
    reallyStop: Boolean,
    device: Device,
    treatment: Treatment,
    stepSnapshot: StepX,
) {
    // When reallyStop is true, only the really-stop use case runs; otherwise only the ordinary
    // stop runs.
    if (reallyStop) {
        reallyStopCommonTreatmentUseCase.invoke(
            ReallyStopCommonTreatmentUseCase.Params(device, treatment, stepSnapshot),
        )
    } else {
        stopCommonTreatmentUseCase.invoke(
            StopCommonTreatmentUseCase.Params(device, treatment, stepSnapshot),
        )
    }
}
