/*
 * Reads the motor state and EMS level from the repository as a Boolean and Int pair, passing the
 * caller's two default values along.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import javax.inject.Inject

class GetMotorStateAndEMSLevelUseCase @Inject constructor(
    private val commonDeviceRepository: CommonDeviceRepository
):
    UseCase<GetMotorStateAndEMSLevelUseCase.Params, Pair<Boolean, Int>>() {

    override fun doWork(params: Params): Pair<Boolean, Int> {
        return commonDeviceRepository.getMotorStateAndEMSLevel(
            defaultEmsLevel = params.defaultEmsLevel,
            defaultMotorLevel = params.defaultMotorLevel
        )
    }

    /**
     * The defaults match the pair's types: defaultMotorLevel is a Boolean for the first value and
     * defaultEmsLevel an Int for the second.
     */
    data class Params(
        val device: Device,
        val defaultEmsLevel: Int,
        val defaultMotorLevel: Boolean
    )
}
