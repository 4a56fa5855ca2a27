/*
 * Fetches the motor state (first) and EMS level (second) from BearRepository as a Pair. Its params
 * are Unit, so no device or MAC is passed.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear

import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject
import kotlin.Pair

class GetBearMotorStateAndEMSLevelUseCase @Inject constructor(
    private val bearRepository: BearRepository
) : UseCase<Unit, Pair<Boolean, Int>>() {
    override fun doWork(params: Unit): Pair<Boolean, Int> {
        return bearRepository.getMotorStateAndEMSLevel()
    }
}
