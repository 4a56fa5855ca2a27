/*
 * Stops a running treatment on a device by forwarding the device and the optional EMS and motor
 * stop commands to the shared device repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopTreatmentUseCase @Inject constructor(
    private val repository: CommonDeviceRepository
) : SuspendUseCase<StopTreatmentUseCase.Params, Unit>() {

    /**
     * Either stop command may be null and is passed on as is.
     */
    data class Params(val device: Device, val emsStopCMD: String?, val motorStopCMD: String?)

    override suspend fun doWork(params: Params) {
        repository.stopTreatment(params.device,
            params.emsStopCMD,
            params.motorStopCMD
        )
    }
}
