/*
 * Routes a pressure-notification request to the repository for the device's model and hands over
 * the caller's BLE notify callback. The type comes from the device name: F1s uses the v1
 * repository and F1sV2 uses the v2 one.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository

import javax.inject.Inject

class GetTempAndPressureUseCase @Inject constructor(
    private val f1Sv1Repository: F1Sv1Repository,
    private val f1Sv2Repository: F1Sv2Repository
): SuspendUseCase<GetTempAndPressureUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // A name that resolves to neither model takes the empty branch, so the call finishes
        // without subscribing and without raising an error.
        return when (DeviceType.fromName(params.device.name)) {
            DeviceType.F1s -> f1Sv1Repository.pressureNotifications(
                params.device,
                params.bleNotifyCallback
            )
            DeviceType.F1sV2 -> f1Sv2Repository.pressureNotifications(
                params.device,
                params.bleNotifyCallback
            )
            else -> {}
        }
    }

    data class Params(
        val device: Device,
        val bleNotifyCallback: BleNotifyCallback
    )
}
