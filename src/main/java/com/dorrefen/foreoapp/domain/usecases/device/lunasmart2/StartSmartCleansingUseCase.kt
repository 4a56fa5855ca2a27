/*
 * Starts the cleansing treatment on the given device by delegating to the repository;
 * StopSmart2CleansingUseCase is its counterpart and asks the same repository to stop it.
 */
package com.dorrefen.foreoapp.domain.usecases.device.lunasmart2

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartSmartCleansingUseCase @Inject constructor(
    private val lunaSmart2Repository: LUNASmart2Repository
) : SuspendUseCase<StartSmartCleansingUseCase.Params, Unit>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        lunaSmart2Repository.startCleansingTreatment(params.device)
    }
}
