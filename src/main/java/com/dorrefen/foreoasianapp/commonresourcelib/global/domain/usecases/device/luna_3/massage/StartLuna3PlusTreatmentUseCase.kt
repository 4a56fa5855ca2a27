/*
 * Starts a Luna 3 Plus treatment given as a Luna3Treatment value rather than by numeric id,
 * passing the device and EMS level through to the repository unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3PlusTreatmentUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<StartLuna3PlusTreatmentUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // There is no id mapping or fallback here, so whatever treatment the caller supplies goes
        // straight to the repository.
        luna3PlusRepository.startTreatment(
            params.device,
            params.luna3Treatment,
            params.emsLevel
        )
    }

    data class Params(val device: Device, val luna3Treatment: Luna3Treatment, val emsLevel: Int)
}
