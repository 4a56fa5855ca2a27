/*
 * Starts a treatment on a device by passing both values from Params unchanged to
 * Luna3Repository.startTreatment, keeping no state of its own and returning Unit.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3TreatmentUseCase @Inject constructor(
    private val luna3Repository: Luna3Repository
) : SuspendUseCase<StartLuna3TreatmentUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        with (params) {
            luna3Repository.startTreatment(device, mLuna3Treatment)
        }
    }

    /**
     * Params bundles the device and treatment into one value because the SuspendUseCase base is
     * typed on a single parameter.
     */
    data class Params(
        val device: Device,
        val mLuna3Treatment: Luna3Treatment
    )
}
