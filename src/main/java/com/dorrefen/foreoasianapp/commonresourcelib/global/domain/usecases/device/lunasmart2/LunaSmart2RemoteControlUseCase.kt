/*
 * Opens a remote control session on a device and keeps that device, so closeRemoteControl on the
 * same instance can close the session without being given the device again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class LunaSmart2RemoteControlUseCase @Inject constructor(
    private val lunaSmart2Repository: LUNASmart2Repository
) : SuspendUseCase<LunaSmart2RemoteControlUseCase.Params, Unit>() {

    // Device of the last opened remote control session, used when closing it
    var device : Device? = null
    override suspend fun doWork(params: Params) {
        // Stored before the open call, so the device is kept even if openRemoteControl throws.
        device = params.device
        lunaSmart2Repository.openRemoteControl(params.device)
    }

    suspend fun closeRemoteControl() {
        // Does nothing when doWork has never run on this instance, because device is still null.
        device?.let { lunaSmart2Repository.closeRemoteControl(it) }
    }

    data class Params(
        val device : Device
    )
}
