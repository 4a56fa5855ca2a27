/*
 * Hands a motor state and EMS level to the repository's saveMotorStateAndEMSLevel call and returns
 * nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import javax.inject.Inject

class SaveMotorStateAndEmsLevelUseCase @Inject constructor(
    private val commonDeviceRepository: CommonDeviceRepository
) : UseCase<SaveMotorStateAndEmsLevelUseCase.Params, Unit>() {
    data class Params(
        val device: Device,
        val motorState: Boolean,
        val emsLevel: Int,
    )

    /**
     * This runs through the non-suspending UseCase, unlike the suspend-based step and battery use
     * cases, so callers invoke it without a coroutine.
     */
    override fun doWork(params: Params) {
        commonDeviceRepository.saveMotorStateAndEMSLevel(
            motorState = params.motorState,
            emsLevel = params.emsLevel,
        )
    }
}
