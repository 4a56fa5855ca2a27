/*
 * Reads whether a device is being used for the first time, keyed by its MAC string. It asks
 * BearRepository and returns the Boolean unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear

import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

class GetBearIsFirstTimeUsingDeviceUseCase @Inject constructor(private val bearRepository: BearRepository) :
    UseCase<GetBearIsFirstTimeUsingDeviceUseCase.Params, Boolean>() {
    data class Params(
        val deviceMac: String
    )

    override fun doWork(params: Params): Boolean {
        return bearRepository.getIsFirstTimeUsingDevice(params.deviceMac)
    }
}
