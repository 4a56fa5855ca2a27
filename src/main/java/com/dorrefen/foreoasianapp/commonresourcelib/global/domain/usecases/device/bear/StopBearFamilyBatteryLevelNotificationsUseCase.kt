/*
 * Asks BearRepository to stop battery-level notifications for the given device, as a suspending
 * call that returns nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopBearFamilyBatteryLevelNotificationsUseCase @Inject constructor(
    private val bearRepository: BearRepository
) : SuspendUseCase<StopBearFamilyBatteryLevelNotificationsUseCase.Params, Unit>() {

    data class Params(
        val device: Device
    )

    /**
     * Must be called from a coroutine; doWork catches nothing, so repository failures propagate
     * out of it.
     */
    override suspend fun doWork(params: Params) {
        return bearRepository.stopBatteryLevelNotifications(params.device)
    }
}
