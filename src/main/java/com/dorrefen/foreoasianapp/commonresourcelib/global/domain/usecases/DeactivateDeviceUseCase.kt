/*
 * Wraps the repository's device deactivation as a suspend use case: Params bundles the device with
 * a nullable BLE write callback, and doWork passes both through unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import javax.inject.Inject

class DeactivateDeviceUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
): SuspendUseCase<DeactivateDeviceUseCase.Params, Unit>(){

    data class Params(
        val device: Device,
        val callback: BleWriteCallback?
    )

    override suspend fun doWork(params: Params) {
        devicesRepository.deactivateDevice(params.device, params.callback)
    }

}
