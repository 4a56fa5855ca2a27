/*
 * Fetches the motor state and EMS level from BearMiniRepository as a Pair. Its params are Unit, so
 * the lookup takes no device or MAC argument.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear

import com.dorrefen.foreoapp.domain.repository.BearMiniRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject
import kotlin.Pair

class GetBearMiniMotorStateAndEmsLevelUseCase @Inject constructor(
    private val bearMiniRepository: BearMiniRepository
) : UseCase<Unit, Pair<Boolean, Int>>() {
    override fun doWork(params: Unit): Pair<Boolean, Int> {
        return bearMiniRepository.getMotorStateAndEMSLevel()
    }
}
