/*
 * Stops a massage treatment on one device through Luna3PlusRepository.stopMassageTreatment, so it
 * goes to a different repository than the two Luna 3 stop use cases, and returns Unit.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopLuna3PlusMassageTreatmentUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<StopLuna3PlusMassageTreatmentUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        with (params) {
            luna3PlusRepository.stopMassageTreatment(device)
        }
    }

    /**
     * Only the device is passed on to stopMassageTreatment.
     */
    data class Params(
        val device: Device
    )
}
