/*
 * Starts Luna mini 4 cleansing with a timed motor pattern: the repository receives the device
 * followed by highTime, lowTime, speedLevel, interval and patternType, in that order. Unlike the
 * other cleansing use cases here, it has no modeType branch.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLunaMini4CleansingUseCase @Inject constructor(private val luna4Repository: Luna4Repository) :
    SuspendUseCase<StartLunaMini4CleansingUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // 需要关闭模式
        if (params.needCloseRegularMotor) {
            // Custom mode is switched off before the pattern starts, but only when
            // needCloseRegularMotor is true.
            luna4Repository.startOrStopCustomMode(params.device, false)
        }
        luna4Repository.startOrStopDeviceMotorWithPattern(
            params.device,
            params.highTime,
            params.lowTime,
            params.speedLevel,
            params.interval,
            params.patternType
        )
    }


    data class Params(
        val device: Device,
        val highTime: Int,
        val lowTime: Int,
        val speedLevel: Int,
        val interval: Int,
        val patternType: String,
        val needCloseRegularMotor: Boolean // 是否需要关闭普通模式电机
    )
}
