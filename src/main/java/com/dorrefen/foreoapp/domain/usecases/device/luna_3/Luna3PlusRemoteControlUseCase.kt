/*
 * Turns remote control on or off through Luna3PlusRepository, but only for a device whose
 * isLuna3plus() is true.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class Luna3PlusRemoteControlUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<Luna3PlusRemoteControlUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        params.run {
            // Other devices are skipped without an error, so a caller cannot tell an ignored
            // request from a completed one.
            if (device.isLuna3plus()) {
                luna3PlusRepository.setRemoteControl(device, isOpen)
            }
        }
    }

    /**
     * isOpen is forwarded as is to setRemoteControl.
     */
    data class Params(
        val device: Device,
        val isOpen: Boolean
    )
}
