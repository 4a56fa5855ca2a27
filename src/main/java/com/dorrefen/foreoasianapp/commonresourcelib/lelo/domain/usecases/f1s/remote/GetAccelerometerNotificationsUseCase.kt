/*
 * Routes a request for accelerometer notifications to the repository for the device's model and
 * passes the caller's BLE notify callback through unchanged. The device name is resolved to a
 * DeviceType. F1s goes to the v1 repository and F1sV2 goes to the v2 repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository

import javax.inject.Inject

class GetAccelerometerNotificationsUseCase @Inject constructor(
    private val f1Sv1Repository: F1Sv1Repository,
    private val f1Sv2Repository: F1Sv2Repository
) : SuspendUseCase<GetAccelerometerNotificationsUseCase.Params, Unit>() {

    /**
     * The callback is only forwarded to a repository; this class never reads or wraps it.
     */
    data class Params(val device: Device, val callback: BleNotifyCallback)

    override suspend fun doWork(params: Params) {
        /**
         * The choice rests only on the device name. A name that maps to neither model registers
         * nothing and raises no error.
         */
        when (DeviceType.fromName(params.device.name)) {
            DeviceType.F1s -> {
                f1Sv1Repository.accelerometerNotifications(params.device, params.callback)
            }
            DeviceType.F1sV2 -> {
                f1Sv2Repository.accelerometerNotifications(params.device, params.callback)
            }
            else -> {}
        }
    }
}
