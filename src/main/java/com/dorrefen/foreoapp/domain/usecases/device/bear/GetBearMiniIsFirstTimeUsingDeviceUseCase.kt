/*
 * Performs the same first-time lookup against BearMiniRepository instead. The MAC in Params goes
 * to getIsFirstTimeUsingDevice, and the Boolean result is returned as is.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear

import com.dorrefen.foreoapp.domain.repository.BearMiniRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

class GetBearMiniIsFirstTimeUsingDeviceUseCase @Inject constructor(private val bearMiniRepository: BearMiniRepository) :
    UseCase<GetBearMiniIsFirstTimeUsingDeviceUseCase.Params, Boolean>() {
    data class Params(
        val deviceMac: String
    )

    override fun doWork(params: Params): Boolean {
        return bearMiniRepository.getIsFirstTimeUsingDevice(params.deviceMac)
    }
}
