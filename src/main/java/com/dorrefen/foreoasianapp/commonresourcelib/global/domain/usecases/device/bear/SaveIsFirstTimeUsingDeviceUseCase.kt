/*
 * Records, per device key, whether the device is being used for the first time, by forwarding both
 * values to CommonDeviceRepository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import javax.inject.Inject

class SaveIsFirstTimeUsingDeviceUseCase @Inject constructor(
    private val commonDeviceRepository: CommonDeviceRepository
) : UseCase<SaveIsFirstTimeUsingDeviceUseCase.Params, Unit>() {

    data class Params(
        val deviceKey: String,
        val isFirstTime: Boolean
    )

    /**
     * Synchronous; key and flag reach the repository unchanged, so blank or repeated keys are left
     * to it.
     */
    override fun doWork(params: Params) {
        return commonDeviceRepository.saveIsFirstTimeUsingDevice(
            params.deviceKey,
            params.isFirstTime
        )
    }
}
