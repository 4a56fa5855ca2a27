/*
 * Asks the devices repository to stop the find-my action on the device given in Params; it passes
 * the call straight through, like the matching start use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopFindMyDeviceActionUseCase @Inject constructor(private val repository: DevicesRepository) :
    SuspendUseCase<StopFindMyDeviceActionUseCase.Params, Unit>() {
    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        repository.stopFindMyAction(params.device)
    }
}
