/*
 * Reads whether the cap sensor is on for one device by asking the F1Sv2 repository. Callers run it
 * through the SuspendUseCase base with a Params holding the target device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository
import javax.inject.Inject

class GetCapSensorUseCase @Inject constructor(private val f1Sv2Repository: F1Sv2Repository) :
    SuspendUseCase<GetCapSensorUseCase.Params, Result<Boolean>>() {

    override suspend fun doWork(params: Params): Result<Boolean> {
        // The repository's Result is returned unchanged, so a failure reaches the caller as is.
        return f1Sv2Repository.readCapSensor(params.device)
    }

    data class Params(val device: Device)
}
