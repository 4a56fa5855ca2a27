/*
 * Writes a cleansing treatment to a device by forwarding the device, the treatment and an optional
 * BLE write callback to the repository in one suspend call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SaveLunaFofoCleansingDataUseCase @Inject constructor(private val lunaFofoRepository: LUNAfofoRepository) :
    SuspendUseCase<SaveLunaFofoCleansingDataUseCase.Params, Unit>() {

    /**
     * The callback may be null; it is forwarded unchanged and is not checked here.
     */
    data class Params(
        val device: Device,
        val cleansingTreatment: CleansingTreatment,
        val callback: BleWriteCallback?
    )

    /**
     * The explicit Unit type ties the expression body to the supertype's result type.
     */
    override suspend fun doWork(params: Params): Unit = lunaFofoRepository.saveCleansingData(
        device = params.device,
        cleansingTreatment = params.cleansingTreatment,
        callback = params.callback
    )
}
