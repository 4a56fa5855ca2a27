/*
 * Injectable suspend use case that hands a device, wrapped in Params, to the repository's
 * stop-find-my action, undoing StartFindMyDeviceActionUseCase.
 */
package com.dorrefen.foreoapp.domain.usecases.findmydevice

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopFindMyDeviceActionUseCase @Inject constructor(
    private val repository: DevicesRepository
) : SuspendUseCase<StopFindMyDeviceActionUseCase.Params, Unit>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        /**
         * Nothing is returned and doWork catches nothing, so repository exceptions leave this
         * method.
         */
        repository.stopFindMyAction(params.device)
    }
}
