/*
 * Saves a motor state and EMS level through BearMiniRepository. Unlike the first-time flag, this
 * call takes no MAC, matching the argument-free getter used by the mini motor-state read.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear

import com.dorrefen.foreoapp.domain.repository.BearMiniRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

class SaveBearMiniMotorStateAndEmsLevelUseCase @Inject constructor(
    private val bearMiniRepository: BearMiniRepository
) : UseCase<SaveBearMiniMotorStateAndEmsLevelUseCase.Params, Unit>() {
    data class Params(val motorState: Boolean, val emsLevel: Int)

    override fun doWork(params: Params) {
        bearMiniRepository.saveMotorStateAndEMSLevel(params.motorState, params.emsLevel)
    }
}
