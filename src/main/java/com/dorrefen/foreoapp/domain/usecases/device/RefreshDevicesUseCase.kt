/*
 * Refreshes the device list through the devices repository as a suspend use case, and also offers
 * a direct, non-suspending call that disconnects all devices.
 */
package com.dorrefen.foreoapp.domain.usecases.device

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class RefreshDevicesUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
) : SuspendUseCase<Unit, Result<Unit>>() {

    override suspend fun doWork(params: Unit): Result<Unit> {
        return devicesRepository.refreshDevices()
    }

    /**
     * Skips doWork and the use-case base entirely and calls the repository straight away.
     */
    fun disconnectAllDevice() {
        devicesRepository.disconnectAllDevice()
    }
}
