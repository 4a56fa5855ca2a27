/*
 * Returns a (motor state, EMS level) pair as Boolean and Int. It picks one of three repositories
 * according to the device type in Params. This is a plain UseCase, so doWork does not suspend.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import javax.inject.Inject

class GetBearFamilyMotorStateAndEMSLevelUseCase @Inject constructor(
    private val bearRepository: BearRepository,
    private val bearMiniRepository: BearMiniRepository,
    private val bear2Repository: Bear2Repository
) :
    UseCase<GetBearFamilyMotorStateAndEMSLevelUseCase.Params, Pair<Boolean, Int>>() {

    override fun doWork(params: Params): Pair<Boolean, Int> {
        // Bear and BearMini each map to their own repository. Every other DeviceType falls to
        // Bear2Repository, so a type newly added to the enum is routed there too. Example:
        // deviceType BearMini returns the pair from bearMiniRepository.getMotorStateAndEMSLevel().
        return when (params.device.deviceType) {
            DeviceType.Bear -> {
                bearRepository.getMotorStateAndEMSLevel()
            }
            DeviceType.BearMini -> {
                bearMiniRepository.getMotorStateAndEMSLevel()
            }
            else -> {
                bear2Repository.getMotorStateAndEMSLevel()
            }
        }
    }

    data class Params(val device: Device)
}
