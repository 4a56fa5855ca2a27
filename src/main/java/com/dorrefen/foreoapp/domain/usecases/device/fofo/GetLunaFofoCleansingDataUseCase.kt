/*
 * Reads stored cleansing treatment data for one device through the LUNAfofoRepository and returns
 * it to the caller.
 */
package com.dorrefen.foreoapp.domain.usecases.device.fofo

import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetLunaFofoCleansingDataUseCase @Inject constructor(private val lunaFofoRepository: LUNAfofoRepository) :
    SuspendUseCase<GetLunaFofoCleansingDataUseCase.Params, CleansingTreatment?>() {
    /**
     * A null from the repository is passed through unchanged, so callers must handle the case of
     * having no treatment data.
     */
    override suspend fun doWork(params: Params): CleansingTreatment? {
        return lunaFofoRepository.getCleansingTreatmentData(params.device)
    }

    data class Params(val device: Device)

}
