/*
 * Stops a treatment through BearRepository instead of BearMiniRepository, forwarding only
 * Params.device to stopTreatment.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear.treatments

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopBearTreatmentUseCase @Inject constructor(private val repository: BearRepository) :
    SuspendUseCase<StopBearTreatmentUseCase.Params, Unit>() {

    data class Params(
        val device: Device,
    )

    override suspend fun doWork(params: Params) {
        repository.stopTreatment(params.device)
    }
}
