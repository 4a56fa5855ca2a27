/*
 * Passes a temperature change for one device straight to the Luna3Plus repository. Params pairs
 * the target device with an integer temperature, and doWork forwards both unchanged and returns
 * nothing; this use case applies no range check to the value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase

import javax.inject.Inject

class ChangeLuna3PlusTemperatureUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<ChangeLuna3PlusTemperatureUseCase.Params, Unit>() {

    data class Params(
        val device: Device,
        val temperature: Int
    )

    override suspend fun doWork(params: Params) {
        luna3PlusRepository.changeTemperature(params.device, params.temperature)
    }

}
