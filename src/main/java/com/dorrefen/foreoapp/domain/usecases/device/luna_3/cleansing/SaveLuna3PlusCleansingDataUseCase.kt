/*
 * Forwards a Luna 3 Plus cleansing heat-treatment setting to the repository for saving, as a
 * suspending use case that adds no logic of its own.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SaveLuna3PlusCleansingDataUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository)
    : SuspendUseCase<SaveLuna3PlusCleansingDataUseCase.Params, Unit>() {
    /**
     * The callback may be null and is passed through untouched, so any write result reaches only
     * whoever supplied it.
     */
    data class Params(val device: Device, val cleansingHeatTreatment: CleansingHeatTreatment,val callback: BleWriteCallback?)

    override suspend fun doWork(params: Params) {
        luna3PlusRepository.saveCleansingData(params.device, params.cleansingHeatTreatment, params.callback)
    }

}
