/*
 * Subscribes a device to battery-level notifications by handing the device and a BLE notify
 * callback straight to the repository. Since doWork yields Unit, any readings can only reach the
 * caller through that callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

/**
 *  UseCase that gets battery level notification
 **/
class GetLunaFofoBatteryLevelNotification @Inject constructor(
    private val lunaFofoRepository: LUNAfofoRepository
) :
    SuspendUseCase<GetLunaFofoBatteryLevelNotification.Params, Unit>() {

    /**
     * Bundles the target device with the notify callback, which must be non-null here.
     */
    data class Params(
        val device: Device,
        val bleNotifyCallback: BleNotifyCallback
    )

    override suspend fun doWork(params: Params) {
        /**
         * The repository call's Unit result is returned as is, so doWork ends when that suspend
         * call ends.
         */
        return lunaFofoRepository.batteryLevelNotifications(
            device = params.device,
            callback = params.bleNotifyCallback
        )
    }
}
