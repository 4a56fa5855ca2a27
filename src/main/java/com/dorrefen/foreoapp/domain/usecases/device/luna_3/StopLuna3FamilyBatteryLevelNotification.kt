/*
 * Stops battery-level notifications for a device through Luna3Repository. It is the counterpart to
 * GetLuna3FamilyBatteryLevelNotification.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopLuna3FamilyBatteryLevelNotification @Inject constructor(
    private val luna3Repository: Luna3Repository
) : SuspendUseCase<StopLuna3FamilyBatteryLevelNotification.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        params.run {
            luna3Repository.stopBatteryLevelNotifications(device)
        }
    }

    /**
     * Only the Device is needed here, unlike the start use case, which also takes the notify
     * callback.
     */
    data class Params(
        val device: Device
    )
}
