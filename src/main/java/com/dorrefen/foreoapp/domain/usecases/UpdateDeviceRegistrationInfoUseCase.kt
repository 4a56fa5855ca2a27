/*
 * Forwards a device's purchase details to the devices repository and returns its Result unchanged.
 * The nested Params bundles the device with three optional purchase fields, which doWork passes on
 * in declaration order.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

/**
 * Use case for updating device registration/purchase info.
 */
class UpdateDeviceRegistrationInfoUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
) : SuspendUseCase<UpdateDeviceRegistrationInfoUseCase.Params, Result<Device>>() {

    override suspend fun doWork(params: Params): Result<Device> {
        return devicesRepository.updateDeviceRegistrationInfo(
            params.device,
            params.purchaseSource,
            params.purchaseDate,
            params.purchaseEvidenceBase64
        )
    }

    /**
     * Only device is required. Any purchase field may be null, and nulls are passed through as
     * they are.
     */
    data class Params(
        val device: Device,
        val purchaseSource: String?,
        val purchaseDate: Long?,
        val purchaseEvidenceBase64: String?
    )
}
