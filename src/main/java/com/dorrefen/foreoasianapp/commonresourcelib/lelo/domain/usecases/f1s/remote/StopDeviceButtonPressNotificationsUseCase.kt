/*
 * Stops button-press notifications on an F1s-family device by choosing between the
 * first-generation and second-generation repository. The choice comes from the device's name via
 * DeviceType.fromName, so a device of any other type passes through silently, with no repository
 * call and no error.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository
import javax.inject.Inject

class StopDeviceButtonPressNotificationsUseCase @Inject constructor(
    private val f1Sv1Repository: F1Sv1Repository,
    private val f1Sv2Repository: F1Sv2Repository
    ) : SuspendUseCase<StopDeviceButtonPressNotificationsUseCase.Params, kotlin.Unit>() {
    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        /**
         * The route depends only on the name string, not on any other field of Device.
         */
        when (DeviceType.fromName(params.device.name)) {
            DeviceType.F1s -> f1Sv1Repository.stopButtonNotifications(params.device)
            DeviceType.F1sV2 -> f1Sv2Repository.stopButtonNotifications(params.device)
            else -> {}
        }
    }
}
