/*
 * Starts battery-level notifications by handing the device and the caller's BleNotifyCallback to
 * the repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetBatteryLevelUseCase @Inject constructor(private val repository: CommonDeviceRepository) :
    SuspendUseCase<GetBatteryLevelUseCase.Params, Unit>() {
    data class Params(
        val device: Device,
        val bleNotifyCallback: BleNotifyCallback,
    )

    /**
     * doWork returns Unit, so battery readings reach the caller only through the callback, never
     * through this use case's result.
     */
    override suspend fun doWork(params: Params) {
        repository.batteryLevelNotifications(
            device = params.device,
            bleNotifyCallback = params.bleNotifyCallback,
        )
    }
}
