/*
 * Passes a device and a speed byte to the Luna 3 repository's motor-control start call, produces
 * no result, and does not check the device type.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetMotorBleStateLuna3UseCase @Inject constructor(
    private val luna3Repository: Luna3Repository
) : SuspendUseCase<GetMotorBleStateLuna3UseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        luna3Repository.startMotorControl(params.device, params.speed)
    }

    /**
     * speed is a var, so a caller can change it on an existing Params before the work runs.
     */
    data class Params(
        val device: Device,
        var speed: Byte
    )
}
