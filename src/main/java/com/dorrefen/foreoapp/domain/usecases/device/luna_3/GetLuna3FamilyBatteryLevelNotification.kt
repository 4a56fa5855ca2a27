/*
 * Starts battery-level notifications for a device by passing it and a FastBle notify callback to
 * Luna3Repository. The SuspendUseCase base calls doWork with Params.
 * StopLuna3FamilyBatteryLevelNotification takes the same Device to stop them.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetLuna3FamilyBatteryLevelNotification @Inject constructor(
    private val luna3Repository: Luna3Repository
) : SuspendUseCase<GetLuna3FamilyBatteryLevelNotification.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        params.run {
            luna3Repository.batteryLevelNotifications(device, bleNotifyCallback)
        }
    }

    /**
     * doWork returns Unit, so this use case hands back no battery reading itself; the callback is
     * passed on unchanged.
     */
    data class Params(
        val device: Device,
        val bleNotifyCallback: BleNotifyCallback
    )
}
