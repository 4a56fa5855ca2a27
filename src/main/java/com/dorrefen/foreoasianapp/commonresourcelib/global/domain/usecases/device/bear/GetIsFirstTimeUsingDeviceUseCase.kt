/*
 * Asks CommonDeviceRepository whether the device named by the string key in Params is being used
 * for the first time, and returns that Boolean unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import javax.inject.Inject

class GetIsFirstTimeUsingDeviceUseCase @Inject constructor(
    private val commonDeviceRepository: CommonDeviceRepository
) :
    UseCase<GetIsFirstTimeUsingDeviceUseCase.Params, Boolean>() {
    override fun doWork(params: Params): Boolean {
        return commonDeviceRepository.getIsFirstTimeUsingDevice(params.deviceKey)
    }

    /**
     * The key is passed on as given, with no trimming or empty check here.
     */
    data class Params(val deviceKey: String)
}
