/*
 * Registers a fastble BleNotifyCallback with BearRepository for battery-level notifications of the
 * given device. Because doWork returns Unit, any readings reach the caller through that callback
 * rather than as a return value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetBearFamilyBatteryLevelUseCase @Inject constructor(private val bearRepository: BearRepository) :
    SuspendUseCase<GetBearFamilyBatteryLevelUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        bearRepository.batteryLevelNotifications(params.device, params.bleNotifyCallback)
    }

    /**
     * Both fields go straight to batteryLevelNotifications, in this order.
     */
    data class Params(val device: Device, val bleNotifyCallback: BleNotifyCallback)
}
