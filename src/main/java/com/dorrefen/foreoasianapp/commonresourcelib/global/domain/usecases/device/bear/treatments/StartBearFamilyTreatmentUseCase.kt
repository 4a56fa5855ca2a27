/*
 * Starts a treatment by handing the request to one of three repositories, chosen by the device's
 * type. Bear and BearMini devices go to their own repositories, and every other device type falls
 * through to bear2Repository. All five values in Params are forwarded unchanged to startTreatment.
 * Only one repository is called for each request.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments

import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

/**
 * Starts a treatment on a Bear family device (Bear, Bear Mini or Bear 2)
 */
class StartBearFamilyTreatmentUseCase @Inject constructor(
    private val bearRepository: BearRepository,
    private val bearMiniRepository: BearMiniRepository,
    private val bear2Repository: Bear2Repository,
) : SuspendUseCase<StartBearFamilyTreatmentUseCase.Params, Unit>() {

    /**
     * The result is Unit, and nothing here catches errors, so any exception thrown by the chosen
     * startTreatment call propagates out of doWork.
     */
    override suspend fun doWork(params: Params) {
        // The else branch matches every deviceType other than Bear and BearMini, so a device
        // outside the Bear family would still be sent to bear2Repository.
        when (params.device.deviceType) {
            DeviceType.Bear -> bearRepository.startTreatment(
                params.device,
                params.pulsationEnabled,
                params.microcurrentIntensityLevel,
                params.preflightEMSLevels,
                params.actionDataItem
            )

            DeviceType.BearMini -> bearMiniRepository.startTreatment(
                params.device,
                params.pulsationEnabled,
                params.microcurrentIntensityLevel,
                params.preflightEMSLevels,
                params.actionDataItem
            )

            else -> bear2Repository.startTreatment(
                params.device,
                params.pulsationEnabled,
                params.microcurrentIntensityLevel,
                params.preflightEMSLevels,
                params.actionDataItem
            )
        }
    }

    /**
     * preflightEMSLevels is declared var, so it can be reassigned on an existing Params instance;
     * the other four values are fixed once the object is built.
     */
    data class Params(
        val device: Device,
        val pulsationEnabled: Boolean,
        val microcurrentIntensityLevel: Int,
        var preflightEMSLevels: CommonTreatmentEmsData,
        val actionDataItem: CommonTreatmentActionDataItem
    )
}
