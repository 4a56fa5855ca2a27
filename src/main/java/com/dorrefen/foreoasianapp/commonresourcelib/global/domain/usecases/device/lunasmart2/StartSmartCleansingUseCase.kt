/*
 * Asks the repository to start a cleansing treatment on the given device; Params carries only that
 * device, and the call returns Unit.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartSmartCleansingUseCase @Inject constructor(
    private val lunaSmart2Repository: LUNASmart2Repository
) : SuspendUseCase<StartSmartCleansingUseCase.Params, Unit>() {

    /**
     * Nothing is returned or checked here, so any error from startCleansingTreatment reaches the
     * caller directly.
     */
    override suspend fun doWork(params: Params) {
        lunaSmart2Repository.startCleansingTreatment(params.device)
    }

    data class Params(
        val device : Device
    )
}
