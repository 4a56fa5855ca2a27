/*
 * Wraps DevicesRepository for two suspending calls. doWork returns the Result of refreshDevices,
 * and disconnectAllDevice forwards to the repository method of the same name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device

import com.dorrefen.common.Result
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class RefreshDevicesUseCase @Inject constructor(private val devicesRepository: DevicesRepository) :
    SuspendUseCase<Unit, Result<Unit>>() {

    /**
     * Takes no input (Unit) and returns the repository's Result without inspecting or changing it.
     */
    override suspend fun doWork(params: Unit): Result<Unit> {
        return devicesRepository.refreshDevices()
    }

    suspend fun disconnectAllDevice() {
        devicesRepository.disconnectAllDevice()
    }
}
