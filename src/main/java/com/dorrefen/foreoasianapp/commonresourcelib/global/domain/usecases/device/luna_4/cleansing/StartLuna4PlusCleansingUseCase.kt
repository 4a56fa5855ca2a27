/*
 * Starts or stops Luna 4 plus cleansing through Luna4Repository, with Params.modeType choosing the
 * path. For modeType 1, custom mode is toggled by whether speedLevel is non-zero. For any other
 * value, the motor is driven at speedLevel.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

/**
 * description: luna4 plus 开始清洁
 */
class StartLuna4PlusCleansingUseCase @Inject constructor(private val luna4Repository: Luna4Repository) :
    SuspendUseCase<StartLuna4PlusCleansingUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        if (params.modeType == 1) {
            luna4Repository.startOrStopCustomMode(params.device, params.speedLevel != 0)
        } else {
            // 需要关闭模式
            if (params.needCloseRegularMotor) {
                // When needCloseRegularMotor is set, the motor is first sent speed 0 and then the
                // requested speed.
                luna4Repository.startOrStopDeviceMotor(params.device, 0)
            }
            luna4Repository.startOrStopDeviceMotor(params.device, params.speedLevel)
            // A speed of 0 also switches custom mode off, so one stop request covers both the
            // motor and the custom mode.
            if (params.speedLevel == 0) {
                luna4Repository.startOrStopCustomMode(params.device, false)
            }
        }
    }

    data class Params(
        val device: Device,
        val speedLevel: Int,
        val modeType: Int,
        val needCloseRegularMotor: Boolean
    )

}
