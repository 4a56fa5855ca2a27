/*
 * Unregisters a device that is not connected over Bluetooth by delegating to DevicesRepository.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class UnregisterNonBluetoothDeviceUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
) :
    SuspendUseCase<UnregisterNonBluetoothDeviceUseCase.Params, Result<Device>>() {

    data class Params(val device: Device)

    /**
     * Returns the repository's Result unchanged, so success and failure reach the caller exactly
     * as produced.
     */
    override suspend fun doWork(params: Params): Result<Device> =
        devicesRepository.unregisterNonBluetoothDevice(params.device)
}
