/*
 * Converts a motor, a mode number and a power level into a NewOnlineMode and sends it to the
 * device through the v2 repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote

import com.dorrefen.bluetooth.f1s.Motor
import com.dorrefen.bluetooth.f1s.NewOnlineMode
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository

import javax.inject.Inject

class StartOnlineMotorModeUseCase @Inject constructor(
    private val f1Sv2Repository: F1Sv2Repository
) : SuspendUseCase<StartOnlineMotorModeUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // No device type is checked here, so every device passed in is sent to the v2 repository
        // whatever its model.
        val mode = NewOnlineMode.to(params.motor, params.motorMode, params.powerLevel)
        f1Sv2Repository.onlineSetMode(params.device, mode, null)
    }

    data class Params(
        val device: Device,
        val motor: Motor,
        val motorMode: Int,
        val powerLevel: Int
    )
}
