/*
 * Registers a device through DevicesRepository as a suspending use case, passing Params fields in
 * order and returning the repository's Result<Device> unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class RegisterDeviceUseCase @Inject constructor(private val devicesRepository: DevicesRepository) :
    SuspendUseCase<RegisterDeviceUseCase.Params, Result<Device>>() {

    override suspend fun doWork(params: Params) = devicesRepository.registerDevice(
        params.device,
        params.purchaseSource,
        params.purchaseDate,
        params.purchaseEvidenceBase64,
        params.devices,
        params.firmware
    )

    /**
     * devices and firmware are mutable and default to null, so callers may set them after building
     * Params and before running the use case.
     */
    data class Params(
        val device: Device,
        val purchaseSource: String?,
        val purchaseDate: Long?,
        val purchaseEvidenceBase64: String?,
        val serialNumber: String,
        var devices: String? = null,
        var firmware: String? = null
    )
}
