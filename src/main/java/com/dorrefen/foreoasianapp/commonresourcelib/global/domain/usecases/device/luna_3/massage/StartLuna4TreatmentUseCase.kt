/*
 * Starts a treatment through Luna4Repository rather than Luna3Repository, yet takes the same
 * Luna3Treatment model, forwarding device and treatment unchanged and returning Unit.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna4TreatmentUseCase @Inject constructor(
    private val luna4Repository: Luna4Repository
) : SuspendUseCase<StartLuna4TreatmentUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        with (params) {
            luna4Repository.startTreatment(device, mLuna3Treatment)
        }
    }

    /**
     * Same shape as the Params of StartLuna3TreatmentUseCase; the treatment field keeps the
     * mLuna3Treatment name and Luna3Treatment type here as well.
     */
    data class Params(
        val device: Device,
        val mLuna3Treatment: Luna3Treatment
    )
}
