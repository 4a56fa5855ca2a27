/*
 * Stores the first-time-use flag for a device MAC through BearRepository. It is the write side of
 * GetBearIsFirstTimeUsingDeviceUseCase, whose getter takes the same MAC string.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear

import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

class SaveBearIsFirstTimeUsingDeviceUseCase @Inject constructor(private val bearRepository: BearRepository) :
    UseCase<SaveBearIsFirstTimeUsingDeviceUseCase.Params, Unit>() {
    data class Params(
        val deviceMac: String,
        val isFirstTime: Boolean
    )

    override fun doWork(params: Params) {
        bearRepository.saveIsFirstTimeUsingDevice(params.deviceMac, params.isFirstTime)
    }
}
