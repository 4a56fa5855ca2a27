/*
 * Registers a device without Bluetooth by passing the device and its optional purchase source,
 * date and evidence straight to DevicesRepository.registerNonBluetoothDevice, returning that
 * Result<Device> unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class RegisterNonBluetoothDevice @Inject constructor(
    private val devicesRepository: DevicesRepository,
) : SuspendUseCase<RegisterNonBluetoothDevice.Params, Result<Device>>() {

    override suspend fun doWork(params: Params) = devicesRepository.registerNonBluetoothDevice(
        params.device,
        params.purchaseSource,
        params.purchaseDate,
        params.purchaseEvidenceBase64
    )

    /**
     * Every purchase field may be null; only device is required to build these Params.
     */
    data class Params(
        val device: Device,
        val purchaseSource: String?,
        val purchaseDate: Long?,
        val purchaseEvidenceBase64: String?,
    )
}
