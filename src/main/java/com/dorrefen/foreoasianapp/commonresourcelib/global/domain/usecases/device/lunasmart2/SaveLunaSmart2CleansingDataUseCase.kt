/*
 * Writes a cleansing treatment to a device through the repository and passes an optional BLE write
 * callback along, so the caller can learn whether the write succeeded; the use case itself returns
 * Unit.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SaveLunaSmart2CleansingDataUseCase @Inject constructor(
    private val lunaSmart2Repository: LUNASmart2Repository
): SuspendUseCase<SaveLunaSmart2CleansingDataUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        lunaSmart2Repository.saveCleansingData(params.device, params.cleansingTreatment, params.callback)
    }

    data class Params(
        val device: Device,
        val cleansingTreatment: CleansingTreatment,
        val callback: BleWriteCallback?
    )
}
