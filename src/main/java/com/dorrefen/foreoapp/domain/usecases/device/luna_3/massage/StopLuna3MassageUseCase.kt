/*
 * Stops the treatment on a device by forwarding only the Params device to
 * Luna3Repository.stopTreatment; no treatment value is needed to stop.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopLuna3MassageUseCase @Inject constructor(private val luna3Repository: Luna3Repository) :
    SuspendUseCase<StopLuna3MassageUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // Errors from the repository propagate to the caller unhandled.
        luna3Repository.stopTreatment(
            device = params.device
        )
    }

    data class Params(
        val device: Device
    )
}
