/*
 * Asks the repository to stop the cleansing treatment on the given device, the counterpart of
 * StartSmartCleansingUseCase; doWork returns Unit, so the caller learns nothing beyond whether it
 * completed.
 */
package com.dorrefen.foreoapp.domain.usecases.device.lunasmart2

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopSmart2CleansingUseCase @Inject constructor(
    private val lunaSmart2Repository: LUNASmart2Repository
) : SuspendUseCase<StopSmart2CleansingUseCase.Params, Unit>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        lunaSmart2Repository.stopCleansingTreatment(params.device)
    }
}
