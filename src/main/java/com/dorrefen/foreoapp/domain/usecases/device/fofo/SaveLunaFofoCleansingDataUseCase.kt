/*
 * Writes a CleansingTreatment to one device through the LUNAfofoRepository, passing along an
 * optional BleWriteCallback. The use case itself returns Unit, so any write outcome can reach the
 * caller only through that callback.
 */
package com.dorrefen.foreoapp.domain.usecases.device.fofo

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SaveLunaFofoCleansingDataUseCase @Inject constructor(private val lunaFofoRepository: LUNAfofoRepository) :
    SuspendUseCase<SaveLunaFofoCleansingDataUseCase.Params, Unit>() {
    override suspend fun doWork(params: Params) {
        lunaFofoRepository.saveCleansingData(
            params.device,
            params.cleansingTreatment,
            params.callback
        )
    }

    data class Params(
        val device: Device,
        val cleansingTreatment: CleansingTreatment,
        val callback: BleWriteCallback?
    )

}
