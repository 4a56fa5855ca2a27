/*
 * Saves the Bear Mini motor on/off flag and EMS level together through one BearMiniRepository
 * call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import javax.inject.Inject

class SaveBearMiniMotorStateAndEmsLevelUseCase @Inject constructor(
    private val bearMiniRepository: BearMiniRepository
) : UseCase<SaveBearMiniMotorStateAndEmsLevelUseCase.Params, Unit>() {

    data class Params(
        val motorState: Boolean,
        val emsLevel: Int
    )

    /**
     * Not suspending, so the write runs on the caller's thread; emsLevel passes through with no
     * range check here.
     */
    override fun doWork(params: Params) {
        return bearMiniRepository.saveMotorStateAndEMSLevel(params.motorState, params.emsLevel)
    }
}
