/*
 * Starts depth notifications by handing the caller's BleNotifyCallback to lengthNotifications on
 * the repository that matches the device type derived from the device name.
 * StopDepthNotificationsUseCase calls stopLengthNotifications for the same two types.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository

import javax.inject.Inject

class GetDepthNotificationsUseCase @Inject constructor(private val f1Sv1Repository: F1Sv1Repository, private val f1Sv2Repository: F1Sv2Repository) : SuspendUseCase<GetDepthNotificationsUseCase.Params, Unit>() {

    /**
     * The callback goes straight to the repository, so results arrive through it rather than
     * through this use case's Unit return.
     */
    data class Params(val device: Device, val bleNotifyCallback: BleNotifyCallback)

    override suspend fun doWork(params : Params) {
        /**
         * Any other device type lands in the empty else branch, so the call returns without
         * subscribing and without signalling that nothing happened.
         */
        when(DeviceType.fromName(params.device.name)) {
            is DeviceType.F1s -> {
                f1Sv1Repository.lengthNotifications(params.device, params.bleNotifyCallback)
            }
            is DeviceType.F1sV2 -> {
                f1Sv2Repository.lengthNotifications(params.device, params.bleNotifyCallback)
            }
            else -> {

            }
        }
    }
}
