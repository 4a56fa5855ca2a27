/*
 * Stops the cleansing treatment on a LUNA fofo device by passing only the device from Params to
 * the repository; doWork adds no checks or state of its own and returns Unit.
 */
package com.dorrefen.foreoapp.domain.usecases.device.fofo

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopFoFoCleansingUseCase @Inject constructor(
    private val lunaFofoRepository: LUNAfofoRepository
) : SuspendUseCase<StopFoFoCleansingUseCase.Params, Unit>() {
    override suspend fun doWork(params: Params) {
        lunaFofoRepository.stopCleansingTreatment(params.device)
    }

    data class Params(val device: Device)
}
