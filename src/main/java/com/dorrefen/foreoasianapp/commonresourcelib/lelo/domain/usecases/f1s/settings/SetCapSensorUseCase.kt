/*
 * Turns the cap sensor on or off for one device by writing the flag through the F1Sv2 repository.
 * It returns Unit, so callers get no success or failure from this use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository
import javax.inject.Inject

class SetCapSensorUseCase @Inject constructor(private val f1Sv2Repository: F1Sv2Repository) :
    SuspendUseCase<SetCapSensorUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // Whatever the repository write reports is not passed back to the caller.
        f1Sv2Repository.writeCapSensor(params.device, params.capSensorOn)
    }

    data class Params(
        val device: Device,
        val capSensorOn: Boolean
    )
}
