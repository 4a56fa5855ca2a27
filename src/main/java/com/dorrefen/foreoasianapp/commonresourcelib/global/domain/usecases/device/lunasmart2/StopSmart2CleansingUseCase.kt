/*
 * Asks the repository to stop the cleansing treatment on the given device, mirroring
 * StartSmartCleansingUseCase, which starts it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopSmart2CleansingUseCase @Inject constructor(
    private val lunaSmart2Repository: LUNASmart2Repository
) : SuspendUseCase<StopSmart2CleansingUseCase.Params, Unit>() {

    /**
     * The device is passed on unchanged, and any error from stopCleansingTreatment reaches the
     * caller.
     */
    override suspend fun doWork(params: Params) {
        lunaSmart2Repository.stopCleansingTreatment(params.device)
    }

    data class Params(
        val device : Device
    )
}
