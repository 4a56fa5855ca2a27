/*
 * Starts a treatment on a device by handing the device, the treatment and a start time straight to
 * the shared device repository, running through the suspending use-case base class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartCommonTreatmentUseCase @Inject constructor(
    private val repository: CommonDeviceRepository
) : SuspendUseCase<StartCommonTreatmentUseCase.Params, Unit>() {

    /**
     * Start time defaults to 0L when the caller omits it, and is passed on unchanged.
     */
    data class Params(
        val device: Device,
        val treatment: Treatment,
        val startTime: Long = 0L
    )

    override suspend fun doWork(params: Params) {
        repository.startCommonTreatment(params.device,params.treatment, params.startTime)
    }
}
