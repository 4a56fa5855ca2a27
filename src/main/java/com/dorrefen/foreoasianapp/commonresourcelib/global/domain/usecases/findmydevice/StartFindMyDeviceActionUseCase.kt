/*
 * Asks the devices repository to start the find-my action on the device given in Params, adding no
 * checks or state of its own.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartFindMyDeviceActionUseCase @Inject constructor(private val repository: DevicesRepository):  SuspendUseCase<StartFindMyDeviceActionUseCase.Params, Unit>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        repository.startFindMyAction(params.device)
    }
}
