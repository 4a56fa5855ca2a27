/*
 * Tells the LUNAfofoRepository to start a cleansing treatment on one device; it takes only the
 * device, returns nothing and adds no checks of its own before delegating.
 */
package com.dorrefen.foreoapp.domain.usecases.device.fofo

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartFoFoCleansingUseCase @Inject constructor(private val lunaFofoRepository: LUNAfofoRepository) :
    SuspendUseCase<StartFoFoCleansingUseCase.Params, Unit>() {
    override suspend fun doWork(params: Params) {
        lunaFofoRepository.startCleansingTreatment(params.device)
    }

    data class Params(val device: Device)

}
