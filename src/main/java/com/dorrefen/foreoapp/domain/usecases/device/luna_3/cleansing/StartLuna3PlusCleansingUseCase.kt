/*
 * Starts cleansing on a Luna 3 Plus by handing the device straight to its repository. No type
 * check is made, so the caller must already know the device is that model.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3PlusCleansingUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository)
    : SuspendUseCase<StartLuna3PlusCleansingUseCase.Params, Unit>() {
    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        luna3PlusRepository.startCleansing(params.device)
    }

}
