/*
 * Reads a device's cleansing treatment through the Luna3 repository. Params carries only the
 * device, and doWork runs one suspending query and keeps part of its answer.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase

import javax.inject.Inject

class GetLuna3CleansingDataUseCase @Inject constructor(
    private val luna3Repository: Luna3Repository
) : SuspendUseCase<GetLuna3CleansingDataUseCase.Params, CleansingTreatment>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params): CleansingTreatment {
        /**
         * The query answers with a pair: only its second element, the treatment, is returned, and
         * the first is dropped.
         */
        return luna3Repository.queryMotorLevelTimeAndHeatSwitchState(params.device).second
    }

}
