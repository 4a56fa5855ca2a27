/*
 * Starts battery-level notifications for a device by handing the device and a FastBle notify
 * callback straight to the Luna 3 repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetLuna3FamilyBatteryLevelNotification @Inject constructor(
    private val luna3Repository: Luna3Repository
) : SuspendUseCase<GetLuna3FamilyBatteryLevelNotification.Params, Unit>() {

    /**
     * The callback is passed on unchanged, so whoever builds Params decides how incoming
     * notifications are handled.
     */
    data class Params(
        val device: Device,
        val bleNotifyCallback: BleNotifyCallback
    )

    override suspend fun doWork(params: Params) {
        /**
         * Nothing is returned here; notification data reaches the caller only through the callback
         * in Params.
         */
        luna3Repository.batteryLevelNotifications(params.device,params.bleNotifyCallback)
    }
}
