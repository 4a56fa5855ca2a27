/*
 * Stops accelerometer notifications on a device through the repository for its model. The type
 * resolved from the device name sends F1s to the v1 repository and F1sV2 to the v2 one.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository

import javax.inject.Inject

class StopAccelerometerNotificationsUseCase @Inject constructor(
    private val f1Sv1Repository: F1Sv1Repository,
    private val f1Sv2Repository: F1Sv2Repository
): SuspendUseCase<StopAccelerometerNotificationsUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // A name that resolves to neither type takes the empty branch, so nothing is stopped and
        // the call returns normally.
        return when (DeviceType.fromName(params.device.name)) {
            DeviceType.F1s -> f1Sv1Repository.stopAccelerometerNotifications(
                params.device
            )
            DeviceType.F1sV2 -> f1Sv2Repository.stopAccelerometerNotifications(
                params.device
            )
            else -> {}
        }
    }

    data class Params(
        val device: Device
    )
}
