/*
 * Starts a cleansing treatment on the given device by passing it to the repository. The use case
 * holds no state and returns the repository call's result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

/**
 * UseCase that send start a cleansing treatment
 **/
class StartFoFoCleansingUseCase @Inject constructor(
    private val lunaFofoRepository: LUNAfofoRepository
) : SuspendUseCase<StartFoFoCleansingUseCase.Params, Unit>() {

    data class Params(val device: Device)

    /**
     * The inferred return type must be Unit to satisfy the supertype.
     */
    override suspend fun doWork(
        params: Params
    ) = lunaFofoRepository.startCleansingTreatment(device = params.device)

}
