/*
 * Forwards a device to the Luna 3 Plus repository's reset of its default BLE state and returns no
 * result.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class ResetDefaultBleStateLuna3PlusUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<ResetDefaultBleStateLuna3PlusUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // There is no device-type check here, so any device is passed through unchanged and
        // picking a suitable one is left to the caller.
        luna3PlusRepository.resetDefaultBleState(params.device)
    }

    data class Params(
        val device: Device
    )
}
