/*
 * A suspend use case that passes the device and an optional FastBle write callback straight to
 * DevicesRepository.deactivateDevice, so any outcome comes only through that callback or the
 * repository.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class DeactivateDeviceUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
) : SuspendUseCase<DeactivateDeviceUseCase.Params, Unit>() {
    override suspend fun doWork(params: Params) {
        devicesRepository.deactivateDevice(params.device, params.callback)
    }

    data class Params(
        val device: Device,
        val callback: BleWriteCallback?,
    )
}
