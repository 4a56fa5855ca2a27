/*
 * Registers a BLE notify callback for hall notifications on an F1s or F1sV2 device. It picks the
 * v1 or v2 repository from the model that the device name resolves to. The use case keeps no
 * state, and each call makes a fresh routing decision.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository

import javax.inject.Inject

class GetHallNotificationsUseCase @Inject constructor(
    private val f1Sv1Repository: F1Sv1Repository,
    private val f1Sv2Repository: F1Sv2Repository
) : SuspendUseCase<GetHallNotificationsUseCase.Params, Unit>() {

    /**
     * Holds the target device and the callback, and both are forwarded to the repository
     * unchanged.
     */
    data class Params(val device: Device, val bleNotifyCallback: BleNotifyCallback)

    override suspend fun doWork(params: Params) {
        /**
         * The when yields no result, so an unsupported model does nothing, and the return value
         * cannot show that no subscription was made.
         */
        when (DeviceType.fromName(params.device.name)) {
            DeviceType.F1s -> {
                f1Sv1Repository.hallNotifications(params.device, params.bleNotifyCallback)
            }
            DeviceType.F1sV2 -> {
                f1Sv2Repository.hallNotifications(params.device, params.bleNotifyCallback)
            }
            else -> {}
        }
    }
}
