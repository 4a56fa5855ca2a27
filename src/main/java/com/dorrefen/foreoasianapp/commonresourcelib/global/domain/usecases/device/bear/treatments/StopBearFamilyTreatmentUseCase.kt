/*
 * Stops a treatment by passing the device to the repository that matches its type, with the same
 * type routing as the start use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

/**
 * Stops a treatment on a Bear family device (Bear, Bear Mini or Bear 2)
 */
class StopBearFamilyTreatmentUseCase @Inject constructor(
    private val bearRepository: BearRepository,
    private val bearMiniRepository: BearMiniRepository,
    private val bear2Repository: Bear2Repository,
) : SuspendUseCase<StopBearFamilyTreatmentUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // Bear and BearMini each have their own branch, and any other device type falls to
        // bear2Repository.
        when (params.device.deviceType) {
            DeviceType.Bear -> bearRepository.stopTreatment(params.device)
            DeviceType.BearMini -> bearMiniRepository.stopTreatment(params.device)
            else -> bear2Repository.stopTreatment(params.device)
        }
    }

    /**
     * Params holds only the device, because stopping a treatment needs no levels or action data.
     */
    data class Params(
        val device: Device,
    )
}
