/*
 * Wraps DevicesRepository.disconnectDevice as a suspend use case. The Device in Params is passed
 * straight through, and the call returns Unit.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository

import javax.inject.Inject

class DisconnectDeviceUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
) : SuspendUseCase<DisconnectDeviceUseCase.Params, Unit>() {

    data class Params(
        val device: Device
    )

    override suspend fun doWork(params: Params) {
        devicesRepository.disconnectDevice(device = params.device)
    }

}
