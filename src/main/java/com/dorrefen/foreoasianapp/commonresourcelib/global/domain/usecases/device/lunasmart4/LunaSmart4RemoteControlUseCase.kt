/*
 * Opens remote control on a device through the repository and remembers that device, so a later
 * closeRemoteControl call closes it on the same one; calling it before any doWork run does
 * nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart4

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class LunaSmart4RemoteControlUseCase @Inject constructor(private val lunaSmart4Repository: LUNASmart4Repository) :
    SuspendUseCase<LunaSmart4RemoteControlUseCase.Params, Unit>() {

    data class Params(val device: Device)

    /**
     * Overwritten on each doWork run and never cleared here, so it holds the last device that was
     * opened.
     */
    var device: Device? = null

    override suspend fun doWork(params: Params) {
        device = params.device
        lunaSmart4Repository.openRemoteControl(params.device)
    }

    suspend fun closeRemoteControl() {
        val device = device
        if (device != null) {
            lunaSmart4Repository.closeRemoteControl(device)
        }
    }

}
