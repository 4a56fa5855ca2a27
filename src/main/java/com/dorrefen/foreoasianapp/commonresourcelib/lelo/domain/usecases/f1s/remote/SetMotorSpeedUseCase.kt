/*
 * Sends main and vibration motor speeds to a device through the v1 repository's startMotorControl,
 * but only when the device name resolves to the F1s type.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository

import javax.inject.Inject

class SetMotorSpeedUseCase @Inject constructor(
    private val f1Sv1Repository: F1Sv1Repository
): SuspendUseCase<SetMotorSpeedUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // Any other type, F1sV2 included, takes the empty branch, so the speeds are dropped and no
        // error is raised.
        return when (DeviceType.fromName(params.device.name)) {
            is DeviceType.F1s -> f1Sv1Repository.startMotorControl(
                params.device,
                params.mainMotorSpeed,
                params.vibrationMotorSpeed
            )
            else -> {}
        }
    }

    data class Params(
        val device: Device,
        val mainMotorSpeed: Int,
        val vibrationMotorSpeed: Int
    )
}
