/*
 * Stops a men's massage treatment by passing the Params device to
 * Luna3Repository.stopMenMassageTreatment, a separate repository call from stopTreatment.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopLuna3MenMassageUseCase @Inject constructor(private val luna3Repository: Luna3Repository) :
    SuspendUseCase<StopLuna3MenMassageUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // Nothing is returned; any exception from the repository reaches the caller.
        luna3Repository.stopMenMassageTreatment(device = params.device)
    }

    data class Params(
        val device: Device
    )
}
