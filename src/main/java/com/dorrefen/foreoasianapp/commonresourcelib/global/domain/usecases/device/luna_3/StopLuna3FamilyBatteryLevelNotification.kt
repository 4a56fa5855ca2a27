/*
 * Ends battery-level notifications for a device through the Luna 3 repository, pairing with the
 * use case that starts them.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopLuna3FamilyBatteryLevelNotification @Inject constructor(
    private val luna3Repository: Luna3Repository
) : SuspendUseCase<StopLuna3FamilyBatteryLevelNotification.Params, Unit>() {

    data class Params(
        val device: Device
    )

    override suspend fun doWork(params: Params) {
        /**
         * Only the device is needed; unlike the start call, no callback is passed.
         */
        luna3Repository.stopBatteryLevelNotifications(params.device)
    }
}
