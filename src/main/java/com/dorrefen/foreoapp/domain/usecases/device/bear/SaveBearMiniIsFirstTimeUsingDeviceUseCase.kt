/*
 * Stores the first-time-use flag for a device MAC through BearMiniRepository. It is the write side
 * of the mini first-time getter, which is called with the same MAC string.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear

import com.dorrefen.foreoapp.domain.repository.BearMiniRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

class SaveBearMiniIsFirstTimeUsingDeviceUseCase @Inject constructor(private val bearMiniRepository: BearMiniRepository) :
    UseCase<SaveBearMiniIsFirstTimeUsingDeviceUseCase.Params, Unit>() {
    data class Params(
        val deviceMac: String,
        val isFirstTime: Boolean
    )

    override fun doWork(params: Params) {
        bearMiniRepository.saveIsFirstTimeUsingDevice(params.deviceMac, params.isFirstTime)
    }
}
