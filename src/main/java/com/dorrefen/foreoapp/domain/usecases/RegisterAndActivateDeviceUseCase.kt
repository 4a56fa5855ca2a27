/*
 * Registers a device with its purchase details, then activates it if registration succeeded.
 * Members of the Luna 3 family take an activation path that also applies default cleansing values.
 * The caller always receives the registration result, whether or not activation ran.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class RegisterAndActivateDeviceUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
) : SuspendUseCase<RegisterAndActivateDeviceUseCase.Params, Result<Device>>() {

    override suspend fun doWork(params: Params): Result<Device> {
        // The optional devices name and firmware are passed through as given, and may be null.
        val registeredResponse =
            devicesRepository.registerDevice(
                device = params.device,
                purchaseSource = params.purchaseSource,
                purchaseDate = params.purchaseDate,
                purchaseEvidenceBase64 = params.purchaseEvidenceBase64,
                devicesname = params.devices,
                firmware = params.firmware,
            )
        // Activation runs only after a successful registration. Its outcome is not checked or
        // returned, so an activation failure does not change what this method returns.
        if (registeredResponse is Result.Success) {
            // Luna 3 family devices also get default cleansing values on activation
            if (params.device.deviceType == DeviceType.Luna3 || params.device.deviceType == DeviceType.Luna3Men || params.device.deviceType == DeviceType.Luna3Plus || params.device.deviceType == DeviceType.LunaMini3) {
                devicesRepository.activateAndSetDefaultCleansingValues(
                    params.device,
                    params.serialNumber,
                )
            } else {
                devicesRepository.activateDevice(
                    params.device,
                    params.serialNumber,
                )
            }
        }
        return registeredResponse
    }

    /**
     * The serial number is needed for activation, while the purchase fields are optional. The
     * devices and firmware fields are mutable and default to null, so callers can leave them out.
     */
    data class Params(
        val device: Device,
        val purchaseSource: String?,
        val purchaseDate: Long?,
        val purchaseEvidenceBase64: String?,
        val serialNumber: String,
        var devices: String? = null,
        var firmware: String? = null,
    )
}
