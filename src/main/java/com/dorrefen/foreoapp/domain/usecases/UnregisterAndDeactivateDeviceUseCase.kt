/*
 * Unregisters a device through DevicesRepository and hands back the repository's Result as it is,
 * for success and failure alike.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class UnregisterAndDeactivateDeviceUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
) :
    SuspendUseCase<UnregisterAndDeactivateDeviceUseCase.Params, Result<Device>>() {

    data class Params(val device: Device)

    /**
     * Suspends until the repository call completes; this use case adds no error handling or
     * retries of its own.
     */
    override suspend fun doWork(params: Params): Result<Device> {

        val unregisteredInApiResult = devicesRepository.unregisterDevice(params.device)

        if (unregisteredInApiResult is Result.Success) {
        }

        return unregisteredInApiResult
    }
}
