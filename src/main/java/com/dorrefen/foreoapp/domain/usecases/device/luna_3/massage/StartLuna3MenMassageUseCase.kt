/*
 * Passes the device and CleansingTreatment unchanged to Luna3Repository.startMenMassageTreatment,
 * with no checks or mapping of its own, and yields Unit.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3MenMassageUseCase @Inject constructor(
    private val luna3Repository: Luna3Repository
) : SuspendUseCase<StartLuna3MenMassageUseCase.Params, Unit>() {

    data class Params(val device: Device, val cleansingTreatment: CleansingTreatment)

    override suspend fun doWork(params: Params) {
        luna3Repository.startMenMassageTreatment(params.device, params.cleansingTreatment)
    }
}
