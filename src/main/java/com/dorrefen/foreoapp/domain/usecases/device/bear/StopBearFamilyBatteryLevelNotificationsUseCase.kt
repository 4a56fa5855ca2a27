/*
 * Asks BearRepository to stop battery-level notifications for the given Device. doWork is a
 * suspend override, so it can wait on the repository without blocking a thread, and it returns
 * nothing to the caller.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopBearFamilyBatteryLevelNotificationsUseCase @Inject constructor(
    private val bearRepository: BearRepository
) : SuspendUseCase<StopBearFamilyBatteryLevelNotificationsUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        bearRepository.stopBatteryLevelNotifications(
            device = params.device
        )
    }

    data class Params(val device: Device)
}
