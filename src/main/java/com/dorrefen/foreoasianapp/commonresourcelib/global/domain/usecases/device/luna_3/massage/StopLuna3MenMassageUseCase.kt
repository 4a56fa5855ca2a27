/*
 * Stops a men massage treatment on one device through Luna3Repository.stopMenMassageTreatment, a
 * separate call from the stopTreatment used by StopLuna3MassageUseCase, with no added logic.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopLuna3MenMassageUseCase @Inject constructor(
    private val luna3Repository: Luna3Repository
) : SuspendUseCase<StopLuna3MenMassageUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        with (params) {
            luna3Repository.stopMenMassageTreatment(device)
        }
    }

    /**
     * Holds only the device, as the repository call takes nothing else.
     */
    data class Params(
        val device: Device
    )
}
