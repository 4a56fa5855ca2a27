/*
 * Works like UpdateDeviceRegistrationInfoUseCase but calls the repository's non-Bluetooth update
 * method. Params has the same shape, and doWork returns the repository's Result untouched.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

/**
 * Use case for updating device registration/purchase info for non-Bluetooth devices.
 */
class UpdateNonBluetoothDeviceRegistrationInfoUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
) : SuspendUseCase<UpdateNonBluetoothDeviceRegistrationInfoUseCase.Params, Result<Device>>() {

    override suspend fun doWork(params: Params): Result<Device> {
        // Argument order must match the repository signature: source, date, then evidence.
        // Swapping the two String arguments would still compile.
        return devicesRepository.updateNonBluetoothDeviceRegistrationInfo(
            params.device,
            params.purchaseSource,
            params.purchaseDate,
            params.purchaseEvidenceBase64
        )
    }

    data class Params(
        val device: Device,
        val purchaseSource: String?,
        val purchaseDate: Long?,
        val purchaseEvidenceBase64: String?
    )
}
