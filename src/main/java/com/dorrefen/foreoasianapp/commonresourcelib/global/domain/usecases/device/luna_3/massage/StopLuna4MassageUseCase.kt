/*
 * Stops a Luna 4 treatment by passing the device from Params to the repository's stopTreatment,
 * returning Unit once that suspending call finishes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

/**
 * description: luna_4 停止按摩
 */
class StopLuna4MassageUseCase @Inject constructor(private val luna4Repository: Luna4Repository) :
    SuspendUseCase<StopLuna4MassageUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // Any failure from stopTreatment is left to SuspendUseCase to handle.
        luna4Repository.stopTreatment(params.device)
    }

    data class Params(val device: Device)

}
