/*
 * Reads the heated cleansing treatment for a device from the Luna3Plus repository and returns it
 * as is. Params carries only the device, and doWork is a single suspending pass-through with no
 * fallback or transformation of its own.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase

import javax.inject.Inject

class GetLuna3PlusCleansingData @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<GetLuna3PlusCleansingData.Params, CleansingHeatTreatment>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params): CleansingHeatTreatment {
        return luna3PlusRepository.getCleansingTreatmentData(params.device)
    }

}
