/*
 * Starts one cleansing phase on a device by passing the device, a duration and an intensity from
 * Params to the repository in a single suspend call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

/**
 * UseCase that start a new cleansing phase/exercises
 **/
class StartFofoCleansingPhaseUseCase @Inject constructor(
    private val lunaFofoRepository: LUNAfofoRepository
) : SuspendUseCase<StartFofoCleansingPhaseUseCase.Params, Unit>() {

    /**
     * Neither duration nor intensity is range-checked here. The intensity is passed on as the
     * repository's pulsationIntensity, and the unit of the duration is left to the repository.
     */
    data class Params(val device: Device, val duration: Long, val intensity: Int)

    override suspend fun doWork(
        params: Params
    ) = lunaFofoRepository.startCleansingPhase(
        device = params.device,
        duration = params.duration,
        pulsationIntensity = params.intensity
    )
}
