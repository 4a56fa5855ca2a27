/*
 * Passes a requested temperature for one device to the Luna 3 Plus repository and returns nothing,
 * so any result or failure comes only from that repository call.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class ChangeLuna3PlusTemperatureUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<ChangeLuna3PlusTemperatureUseCase.Params, Unit>() {
    override suspend fun doWork(params: Params) {
        luna3PlusRepository.changeTemperature(params.device, params.temperature)
    }

    /**
     * The temperature is forwarded as is; no range check is made here.
     */
    data class Params(val device: Device, val temperature: Int)
}
