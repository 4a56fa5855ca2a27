/*
 * Starts battery-level notifications for a device by passing its Params to
 * BearRepository.batteryLevelNotifications. Because the use case returns Unit, readings reach the
 * caller only through the BleNotifyCallback it supplied.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetBearFamilyBatteryLevelUseCase @Inject constructor(private val bearRepository: BearRepository) :
    SuspendUseCase<GetBearFamilyBatteryLevelUseCase.Params, Unit>() {
    data class Params(
        val device: Device,
        val bleNotifyCallback: BleNotifyCallback
    )

    override suspend fun doWork(params: Params) {
        bearRepository.batteryLevelNotifications(params.device, params.bleNotifyCallback)
    }
}
