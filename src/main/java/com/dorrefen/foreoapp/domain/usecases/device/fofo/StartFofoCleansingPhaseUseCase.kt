/*
 * Starts one cleansing phase on a device through the LUNAfofoRepository, forwarding the caller's
 * duration and intensity.
 */
package com.dorrefen.foreoapp.domain.usecases.device.fofo

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartFofoCleansingPhaseUseCase @Inject constructor(private val lunaFofoRepository: LUNAfofoRepository) :
    SuspendUseCase<StartFofoCleansingPhaseUseCase.Params, Unit>() {
    override suspend fun doWork(params: Params) {
        lunaFofoRepository.startCleansingPhase(params.device, params.duration, params.intensity)
    }

    /**
     * No range checks or unit conversion happen here; duration and intensity reach the repository
     * untouched.
     */
    data class Params(
        val device: Device,
        val duration: Long,
        val intensity: Int
    )

}
