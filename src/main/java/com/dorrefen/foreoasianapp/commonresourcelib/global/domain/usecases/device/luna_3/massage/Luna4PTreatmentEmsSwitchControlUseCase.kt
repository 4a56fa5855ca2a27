/*
 * Passes an on/off request for a device's treatment EMS switch to the Luna4 repository, without
 * checking the device type first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class Luna4PTreatmentEmsSwitchControlUseCase @Inject constructor(
    private val luna4Repository: Luna4Repository,
) : SuspendUseCase<Luna4PTreatmentEmsSwitchControlUseCase.Params, Unit>() {

    data class Params(val device: Device, val switch: Boolean)

    override suspend fun doWork(params: Params) {
        /**
         * doWork adds no error handling, so any exception thrown by the repository call propagates
         * out of it.
         */
        luna4Repository.treatmentEmsSwitchControl(params.device, params.switch)
    }
}
