/*
 * Writes a cleansing treatment to a device by passing the device, the treatment and an optional
 * write callback to the repository; the use case itself returns nothing.
 */
package com.dorrefen.foreoapp.domain.usecases.device.lunasmart2

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SaveLunaSmart2CleansingDataUseCase @Inject constructor(
    private val lunaSmart2Repository: LUNASmart2Repository
) : SuspendUseCase<SaveLunaSmart2CleansingDataUseCase.Params, Unit>() {

    data class Params(
        val device: Device,
        val cleansingTreatment: CleansingTreatment,
        val callback: BleWriteCallback?
    )

    override suspend fun doWork(params: Params) {
        lunaSmart2Repository.saveCleansingData(
            params.device,
            params.cleansingTreatment,
            params.callback
        )
    }
}
