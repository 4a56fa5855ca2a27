/*
 * Stops a massage treatment by forwarding the Params device to
 * Luna3PlusRepository.stopMassageTreatment, so the call goes through the Plus repository rather
 * than Luna3Repository.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopLuna3PlusMassageTreatmentUseCase @Inject constructor(private val luna3PlusRepository: Luna3PlusRepository) :
    SuspendUseCase<StopLuna3PlusMassageTreatmentUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        luna3PlusRepository.stopMassageTreatment(
            device = params.device
        )
    }

    /**
     * Holds only the device because stopping needs no treatment settings.
     */
    data class Params(
        val device: Device
    )
}
