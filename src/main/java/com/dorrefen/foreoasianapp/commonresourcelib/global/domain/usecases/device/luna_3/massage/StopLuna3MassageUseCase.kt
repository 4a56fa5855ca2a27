/*
 * Stops the treatment on one device by forwarding it to Luna3Repository.stopTreatment, with no
 * added checks, no result and no state kept.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopLuna3MassageUseCase @Inject constructor(
    private val luna3Repository: Luna3Repository
) : SuspendUseCase<StopLuna3MassageUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        with (params) {
            luna3Repository.stopTreatment(device)
        }
    }

    /**
     * Only the device is needed to stop, since stopTreatment receives no treatment value.
     */
    data class Params(
        val device: Device
    )
}
