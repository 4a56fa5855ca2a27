/*
 * Reads a device's cleansing treatment as a suspend use case: the device from Params goes to the
 * repository, and its CleansingTreatment comes back unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo

import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetLunaFofoCleansingDataUseCase @Inject constructor(
    private val lunaFofoRepository: LUNAfofoRepository
) : SuspendUseCase<GetLunaFofoCleansingDataUseCase.Params, CleansingTreatment>() {

    data class Params(
        val device: Device
    )

    /**
     * With an expression body, the return type is inferred from the repository call, so it must
     * stay CleansingTreatment to match the supertype.
     */
    override suspend fun doWork(params: Params) =
        lunaFofoRepository.getCleansingTreatmentData(device = params.device)
}
