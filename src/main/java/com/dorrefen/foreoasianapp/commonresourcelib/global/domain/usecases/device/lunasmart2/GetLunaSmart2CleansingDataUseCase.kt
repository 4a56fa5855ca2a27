/*
 * Reads the stored cleansing treatment for one LUNA smart 2 device through the repository and
 * returns it unchanged as the use case result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2

import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetLunaSmart2CleansingDataUseCase @Inject constructor(
    private val lunaSmart2Repository: LUNASmart2Repository
) : SuspendUseCase<GetLunaSmart2CleansingDataUseCase.Params, CleansingTreatment>() {

    /**
     * The device is the only input, and any exception thrown by getCleansingTreatmentData reaches
     * the caller.
     */
    override suspend fun doWork(params: Params): CleansingTreatment =
        lunaSmart2Repository.getCleansingTreatmentData(params.device)

    data class Params(
        val device : Device
    )
}
