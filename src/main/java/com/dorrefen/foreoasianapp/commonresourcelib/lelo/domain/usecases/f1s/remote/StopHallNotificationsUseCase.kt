/*
 * Turns off hall notifications on an F1s or F1sV2 device, sending the call to the repository
 * version that matches the device name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository
import javax.inject.Inject

class StopHallNotificationsUseCase @Inject constructor(
    private val f1Sv1Repository: F1Sv1Repository,
    private val f1Sv2Repository: F1Sv2Repository,
    ) : SuspendUseCase<StopHallNotificationsUseCase.Params, kotlin.Unit>() {
    /**
     * Params carries only the Device, and its name decides the route.
     */
    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        /**
         * Each device type reaches exactly one repository, so the two repositories are never both
         * called for one request.
         */
        when (DeviceType.fromName(params.device.name)) {
            DeviceType.F1s -> f1Sv1Repository.stopHallNotifications(params.device)
            DeviceType.F1sV2 -> f1Sv2Repository.stopHallNotifications(params.device)
            else -> {}
        }
    }
}
