/*
 * Injectable suspend use case that hands a device, wrapped in Params, to the repository's
 * start-find-my action.
 */
package com.dorrefen.foreoapp.domain.usecases.findmydevice

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartFindMyDeviceActionUseCase @Inject constructor(
    private val repository: DevicesRepository
) : SuspendUseCase<StartFindMyDeviceActionUseCase.Params, Unit>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        /**
         * Nothing is returned and doWork catches nothing, so repository exceptions leave this
         * method.
         */
        repository.startFindMyAction(params.device)
    }
}
