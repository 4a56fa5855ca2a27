/*
 * Opens a remote control session on a device and keeps that device in a field, so
 * closeRemoteControl can later close the same session without being given the device again.
 */
package com.dorrefen.foreoapp.domain.usecases.device.lunasmart2

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class LunaSmart2RemoteControlUseCase @Inject constructor(
    private val lunaSmart2Repository: LUNASmart2Repository
) : SuspendUseCase<LunaSmart2RemoteControlUseCase.Params, Unit>() {

    data class Params(val device: Device)

    // Device of the last opened remote control session, used by closeRemoteControl
    var device: Device? = null

    override suspend fun doWork(params: Params) {
        this.device = params.device
        lunaSmart2Repository.openRemoteControl(params.device)
    }

    suspend fun closeRemoteControl() {
        // This is a no-op until doWork has set device; the field is never cleared, so a second
        // call asks the repository to close the same device again.
        device?.let { lunaSmart2Repository.closeRemoteControl(it) }
    }
}
