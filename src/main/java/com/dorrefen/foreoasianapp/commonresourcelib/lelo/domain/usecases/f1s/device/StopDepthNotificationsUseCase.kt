/*
 * Stops depth notifications by calling stopLengthNotifications on the v1 or v2 repository, chosen
 * from the device type derived from the device name. It pairs with GetDepthNotificationsUseCase,
 * which starts them through lengthNotifications for the same two types.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository

import javax.inject.Inject

class StopDepthNotificationsUseCase @Inject constructor(private val f1Sv1Repository: F1Sv1Repository, private val f1Sv2Repository: F1Sv2Repository) : SuspendUseCase<StopDepthNotificationsUseCase.Params, Unit>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        /**
         * Types other than F1s and F1sV2 are ignored silently. This matches
         * GetDepthNotificationsUseCase, which never subscribes for those types.
         */
        when(DeviceType.fromName(params.device.name)) {
            is DeviceType.F1s -> {
                f1Sv1Repository.stopLengthNotifications(params.device)
            }
            is DeviceType.F1sV2 -> {
                f1Sv2Repository.stopLengthNotifications(params.device)
            }
            else -> {

            }
        }
    }
}
