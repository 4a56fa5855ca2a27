/*
 * Passes the device, its cleansing heat-treatment settings and an optional BLE write callback
 * straight to the Luna 3 Plus repository's save call, and returns no result. This use case makes
 * no version or connection checks of its own, and a null callback is handed on unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SaveLuna3PlusCleansingDataUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<SaveLuna3PlusCleansingDataUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        luna3PlusRepository.saveCleansingData(
            params.device,
            params.cleansingHeatTreatment,
            params.callback
        )
    }

    data class Params(
        val device: Device,
        val cleansingHeatTreatment: CleansingHeatTreatment,
        val callback: BleWriteCallback?
    )
}
