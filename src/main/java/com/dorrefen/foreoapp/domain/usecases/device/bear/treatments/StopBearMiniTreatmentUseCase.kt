/*
 * Stops a treatment by passing Params.device straight to BearMiniRepository.stopTreatment, with
 * Unit as the result.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear.treatments

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.BearMiniRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopBearMiniTreatmentUseCase @Inject constructor(private val repository: BearMiniRepository) :
    SuspendUseCase<StopBearMiniTreatmentUseCase.Params, Unit>() {

    data class Params(
        val device: Device,
    )

    override suspend fun doWork(params: Params) {
        repository.stopTreatment(params.device)
    }
}
