/*
 * Starts a treatment on a device through BearMiniRepository. The caller packs the device, the
 * pulsation flag, the microcurrent level, the EMS levels and the action item into Params. doWork
 * passes them on unchanged to startTreatment, in declaration order.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear.treatments

import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.BearMiniRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartBearMiniTreatmentUseCase @Inject constructor(private val repository: BearMiniRepository) :
    SuspendUseCase<StartBearMiniTreatmentUseCase.Params, Unit>() {

    /**
     * preflightEMSLevels is a var, so it can be replaced after Params is built; doWork sends
     * whatever value it holds when it runs.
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
