/*
 * Reads the motor control value of an F1s or F1sV2 device from the matching repository and returns
 * it as MotorSpeedData. Unlike the notification use cases in this package, it produces a value.
 * For any other model it returns MotorSpeedData.DEFAULT without touching either repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.f1s.device.MotorSpeedData
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository

import javax.inject.Inject

class GetMotorSpeedUseCase @Inject constructor(
    private val f1Sv1Repository: F1Sv1Repository,
    private val f1Sv2Repository: F1Sv2Repository
) : SuspendUseCase<GetMotorSpeedUseCase.Params, MotorSpeedData>() {

    override suspend fun doWork(params: Params): MotorSpeedData {
        // The model is matched with is checks, and the value of whichever branch runs becomes the
        // result of doWork.
        return when (DeviceType.fromName(params.device.name)) {
            is DeviceType.F1s -> {
                f1Sv1Repository.readMotorControl(params.device)
            }

            is DeviceType.F1sV2 -> {
                f1Sv2Repository.readMotorControl(params.device)
            }

            else -> {
                // A device whose name resolves to neither model gets this fallback instead of an
                // exception. Callers cannot tell it apart from a real reading equal to DEFAULT.
                MotorSpeedData.DEFAULT
            }
        }
    }

    data class Params(val device: Device)
}
