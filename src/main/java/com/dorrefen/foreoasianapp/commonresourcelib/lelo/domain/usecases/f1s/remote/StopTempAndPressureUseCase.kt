/*
 * Stops pressure notifications on an F1s-family device, sending the request to the v1 or v2
 * repository according to the type derived from the device name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository
import javax.inject.Inject

class StopTempAndPressureUseCase @Inject constructor(
    private val f1Sv1Repository: F1Sv1Repository,
    private val f1Sv2Repository: F1Sv2Repository
    ) : SuspendUseCase<StopTempAndPressureUseCase.Params, kotlin.Unit>() {
    data class Params(val device: Device)

    /**
     * Returns Unit once the chosen repository call completes, and returns at once for unmatched
     * device types.
     */
    override suspend fun doWork(params: Params) {
        when (DeviceType.fromName(params.device.name)) {
            // Both branches call stopPressureNotifications, the only repository method this class
            // uses.
            DeviceType.F1s -> f1Sv1Repository.stopPressureNotifications(params.device)
            DeviceType.F1sV2 -> f1Sv2Repository.stopPressureNotifications(params.device)
            else -> {}
        }
    }
}
