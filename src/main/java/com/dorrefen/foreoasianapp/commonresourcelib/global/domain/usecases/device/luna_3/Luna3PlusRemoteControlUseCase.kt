/*
 * Switches a device's remote-control setting through the Luna 3 Plus repository, but only for
 * devices that report being a Luna 3 Plus.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class Luna3PlusRemoteControlUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<Luna3PlusRemoteControlUseCase.Params, Unit>() {

    /**
     * isOpen goes to the repository unchanged as the requested state.
     */
    data class Params(
        val device: Device,
        val isOpen: Boolean
    )

    override suspend fun doWork(params: Params) {
        /**
         * Any other device returns early without error, so callers get no signal that the setting
         * was skipped.
         */
        if (!params.device.isLuna3plus()) return
        luna3PlusRepository.setRemoteControl(params.device, params.isOpen)
    }
}
