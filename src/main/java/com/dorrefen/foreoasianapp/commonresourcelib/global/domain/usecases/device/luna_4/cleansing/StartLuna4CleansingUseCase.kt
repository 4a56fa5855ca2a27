/*
 * Starts or stops Luna 4 cleansing by using Params.modeType to choose between the repository's
 * custom mode switch and its motor speed call. Params.device is passed to every repository call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

/**
 * description: luna4 开始清洁
 */
class StartLuna4CleansingUseCase @Inject constructor(private val luna4Repository: Luna4Repository) :
    SuspendUseCase<StartLuna4CleansingUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // For modeType 1, a non-zero speedLevel turns custom mode on and 0 turns it off; for
        // example, speed 2 gives true.
        if (params.modeType == 1) {
            luna4Repository.startOrStopCustomMode(params.device, params.speedLevel != 0)
        } else {
            // For other mode types, custom mode is switched off first if requested, and then
            // speedLevel goes straight to the motor.
            if (params.needCloseRegularMotor) {
                luna4Repository.startOrStopCustomMode(params.device, false)
            }
            luna4Repository.startOrStopDeviceMotor(params.device, params.speedLevel)
        }
    }

    data class Params(
        val device: Device,
        val speedLevel: Int,
        val modeType: Int,
        val needCloseRegularMotor: Boolean
    )

}
