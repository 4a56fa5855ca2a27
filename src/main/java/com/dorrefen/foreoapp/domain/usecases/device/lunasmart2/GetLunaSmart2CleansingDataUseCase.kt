/*
 * Fetches the cleansing treatment stored for a given device by handing the device straight to the
 * repository and returning its result unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.device.lunasmart2

import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetLunaSmart2CleansingDataUseCase @Inject constructor(
    private val lunaSmart2Repository: LUNASmart2Repository
) : SuspendUseCase<GetLunaSmart2CleansingDataUseCase.Params, CleansingTreatment>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params): CleansingTreatment {
        /**
         * Nothing is mapped or cached here, so a repository failure reaches the caller as is.
         */
        return lunaSmart2Repository.getCleansingTreatmentData(params.device)
    }
}
