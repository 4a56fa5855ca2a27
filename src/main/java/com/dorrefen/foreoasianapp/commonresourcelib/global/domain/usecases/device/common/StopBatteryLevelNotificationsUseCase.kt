/*
 * Stops battery level notifications for a given device by passing it to the shared device
 * repository through the suspending use-case base class. Params wraps the single device argument.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopBatteryLevelNotificationsUseCase @Inject constructor(
    private val repository: CommonDeviceRepository
) : SuspendUseCase<StopBatteryLevelNotificationsUseCase.Params, Unit>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        repository.stopBatteryLevelNotifications(params.device)
    }
}
