/*
 * Reads the heat cleansing treatment data for a device from the Luna 3 Plus repository. No
 * device-type check is made here, and a null result is passed back unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetLuna3PlusCleansingData @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<GetLuna3PlusCleansingData.Params, CleansingHeatTreatment?>() {
    override suspend fun doWork(params: Params): CleansingHeatTreatment? {
        return luna3PlusRepository.getCleansingTreatmentData(params.device)
    }

    data class Params(val device: Device)

}
