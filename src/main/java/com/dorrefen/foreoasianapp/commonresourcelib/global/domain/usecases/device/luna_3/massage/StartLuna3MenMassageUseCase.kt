/*
 * Starts the men's massage treatment on a Luna 3 device by handing the device and chosen cleansing
 * treatment straight to the repository, with no checks or changes of its own.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3MenMassageUseCase @Inject constructor(private val luna3Repository: Luna3Repository) : SuspendUseCase<StartLuna3MenMassageUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // Unlike the other use cases here, which call the Luna 3 Plus repository, this one calls
        // the plain Luna 3 repository.
        luna3Repository.startMenMassageTreatment(params.device, params.cleansingTreatment)
    }

    data class Params(val device: Device, val cleansingTreatment: CleansingTreatment)
}
