/*
 * Starts a treatment through BearRepository in the same way as the mini variant. doWork forwards
 * each Params field to startTreatment in declaration order, with no conversion. This class does no
 * range check on microcurrentIntensityLevel.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear.treatments

import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartBearTreatmentUseCase @Inject constructor(private val repository: BearRepository) :
    SuspendUseCase<StartBearTreatmentUseCase.Params, Unit>() {

    /**
     * preflightEMSLevels is the only var here, so it can be reassigned before doWork reads it.
     */
    data class Params(
        val device: Device,
        val pulsationEnabled: Boolean,
        val microcurrentIntensityLevel: Int,
        var preflightEMSLevels: BearFamilyEmsData,
        val actionDataItem: BearFamilyActionDataItem,
    )

    override suspend fun doWork(params: Params) {
        repository.startTreatment(
            params.device,
            params.pulsationEnabled,
            params.microcurrentIntensityLevel,
            params.preflightEMSLevels,
            params.actionDataItem
        )
    }
}
