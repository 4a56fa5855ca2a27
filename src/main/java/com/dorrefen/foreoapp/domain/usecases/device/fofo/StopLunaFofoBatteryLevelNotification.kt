/*
 * Turns off battery level notifications for a LUNA fofo device by delegating to the repository
 * with the device from Params.
 */
package com.dorrefen.foreoapp.domain.usecases.device.fofo

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopLunaFofoBatteryLevelNotification @Inject constructor(
    private val lunaFofoRepository: LUNAfofoRepository
) :
    SuspendUseCase<StopLunaFofoBatteryLevelNotification.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        lunaFofoRepository.stopBatteryLevelNotifications(params.device)
    }

    /**
     * Only the device is needed to stop the notifications, so no callback is taken.
     */
    data class Params(
        val device: Device
    )
}
