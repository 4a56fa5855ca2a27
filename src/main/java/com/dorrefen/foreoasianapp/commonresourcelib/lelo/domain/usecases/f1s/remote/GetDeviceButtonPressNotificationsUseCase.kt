/*
 * Subscribes a caller-supplied BLE notify callback to button-press notifications and picks the v1
 * or v2 repository by the model derived from the device name. Nothing is returned, so any button
 * data reaches the caller only through the callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository

import javax.inject.Inject

class GetDeviceButtonPressNotificationsUseCase @Inject constructor(
    private val f1Sv1Repository: F1Sv1Repository,
    private val f1Sv2Repository: F1Sv2Repository
) : SuspendUseCase<GetDeviceButtonPressNotificationsUseCase.Params, Unit>() {

    /**
     * The device selects both the repository and the target of the subscription. The callback is
     * handed on as it is.
     */
    data class Params(val device: Device, val bleNotifyCallback: BleNotifyCallback)

    override suspend fun doWork(params: Params) {
        /**
         * Any model other than F1s or F1sV2 falls through to the empty branch, and the call
         * completes without a subscription.
         */
        when (DeviceType.fromName(params.device.name)) {
            DeviceType.F1s -> {
                f1Sv1Repository.buttonNotifications(params.device, params.bleNotifyCallback)
            }
            DeviceType.F1sV2 -> {
                f1Sv2Repository.buttonNotifications(params.device, params.bleNotifyCallback)
            }
            else -> {}
        }
    }
}
