/*
 * Starts a treatment on a device by passing the device and Luna3Treatment from Params straight to
 * Luna3Repository.startTreatment, with no checks or result of its own.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3TreatmentUseCase @Inject constructor(private val luna3Repository: Luna3Repository) :
    SuspendUseCase<StartLuna3TreatmentUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // Any failure or suspension comes from the repository call; nothing here catches it.
        luna3Repository.startTreatment(
            device = params.device,
            mLuna3Treatment = params.mLuna3Treatment
        )
    }

    data class Params(
        val device: Device,
        val mLuna3Treatment: Luna3Treatment
    )
}
