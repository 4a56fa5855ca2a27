/*
 * Starts a cleansing treatment on a Luna device, sending Mini 3 devices to their own repository
 * and every other device to the Luna 3 repository.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3CleansingUseCase @Inject constructor(
    private val luna3Repository: Luna3Repository,
    private val luna3MiniRepository: Luna3MiniRepository
)
    : SuspendUseCase<StartLuna3CleansingUseCase.Params, Unit>() {
    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        /**
         * Only LunaMini3 is singled out here. Luna3Plus and LunaFofo devices reach
         * luna3Repository, unlike in the phase use case, which routes them separately.
         */
        if (params.device.deviceType == DeviceType.LunaMini3) {
            luna3MiniRepository.startCleansingTreatment(params.device)
        } else {
            luna3Repository.startCleansingTreatment(params.device)
        }
    }

}
