/*
 * Starts a device treatment by forwarding every field of Params to the repository, in the order
 * its parameters are declared: pulsation flag, microcurrent level, preflight EMS levels, action
 * data item and the two optional stop commands.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartTreatmentUseCase @Inject constructor(
    private val repository: CommonDeviceRepository
) : SuspendUseCase<StartTreatmentUseCase.Params, Unit>() {

    /**
     * preflightEMSLevels is a var, so whoever holds Params can replace it before the use case
     * runs. Either stop command may be null.
     */
    data class Params(
        val device: Device,
        val pulsationEnabled: Boolean,
        val microcurrentIntensityLevel: Int,
        var preflightEMSLevels: CommonTreatmentEmsData,
        val actionDataItem: CommonTreatmentActionDataItem,
        val emsStopCMD: String?,
        val motorStopCMD: String?
    )

    override suspend fun doWork(params: Params) {
        repository.startTreatment(
            params.device,
            params.pulsationEnabled,
            params.microcurrentIntensityLevel,
            params.preflightEMSLevels,
            params.actionDataItem,
            params.emsStopCMD,
            params.motorStopCMD
        )
    }
}
