/*
 * Hands the given device to the repository's onlineModeTurnSmallMotor call and returns Unit, so
 * the caller gets no success or failure value back.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository
import javax.inject.Inject

class StopTurnoffSmallMotorUseCase
@Inject
constructor(
    private val f1Sv2Repository: F1Sv2Repository
) :
    SuspendUseCase<StopTurnoffSmallMotorUseCase.Params, Unit>() {
    // Only the target device is needed; no mode or power level is passed.
    data class Params(
        val device: Device
    )

    override suspend fun doWork(params: Params) {
        f1Sv2Repository.onlineModeTurnSmallMotor(params.device)
    }
}
