/*
 * Stops skin analysis on a LUNA fofo device by passing only the device to the repository; unlike
 * starting it, no notify callback is supplied, and doWork returns Unit.
 */
package com.dorrefen.foreoapp.domain.usecases.device.fofo

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopSkinAnalysisLunaFofoUseCase @Inject constructor(
    private val lunaFofoRepository: LUNAfofoRepository
) : SuspendUseCase<StopSkinAnalysisLunaFofoUseCase.Params, Unit>() {
    override suspend fun doWork(params: Params) {
        lunaFofoRepository.stopSkinAnalysis(device = params.device)
    }

    data class Params(val device: Device)
}
