/*
 * Asks the LUNAfofoRepository to subscribe to battery level notifications for one device. The
 * caller's BleNotifyCallback is handed through unchanged, so readings arrive on that callback
 * rather than as a return value.
 */
package com.dorrefen.foreoapp.domain.usecases.device.fofo

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetLunaFofoBatteryLevelNotification @Inject constructor(private val lunaFofoRepository: LUNAfofoRepository) :
    SuspendUseCase<GetLunaFofoBatteryLevelNotification.Params, Unit>() {
    override suspend fun doWork(params: Params) {
        lunaFofoRepository.batteryLevelNotifications(params.device, params.bleNotifyCallback)
    }

    data class Params(val device: Device, val bleNotifyCallback: BleNotifyCallback)
}
