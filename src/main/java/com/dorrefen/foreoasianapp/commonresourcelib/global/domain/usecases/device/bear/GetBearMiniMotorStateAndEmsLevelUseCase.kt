/*
 * Returns the motor state and EMS level pair straight from BearMiniRepository and takes no device
 * argument. It calls the same repository method that the family use case picks for
 * DeviceType.BearMini.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import javax.inject.Inject

class GetBearMiniMotorStateAndEmsLevelUseCase @Inject constructor(private val bearMiniRepository: BearMiniRepository) :
    UseCase<Unit, Pair<Boolean, Int>>() {
    override fun doWork(params: Unit): Pair<Boolean, Int> {
        return bearMiniRepository.getMotorStateAndEMSLevel()
    }
}
