/*
 * Starts the cleansing phase on a Luna device by picking the repository that matches the device
 * type and passing it the phase settings.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3CleansingPhaseUseCase @Inject constructor(
    private val luna3Repository: Luna3Repository,
    private val luna3MiniRepository: Luna3MiniRepository,
    private val luna3PlusRepository: Luna3PlusRepository,
    private val lunaFofoRepository: LUNAfofoRepository
)
    : SuspendUseCase<StartLuna3CleansingPhaseUseCase.Params, Unit>() {
    data class Params(val device: Device, val duration: Long, val intensity: Int)

    /**
     * The checks run in order LunaMini3, Luna3Plus, LunaFofo. Any other type falls through to
     * luna3Repository, so a device type without its own branch is treated as a plain Luna 3.
     */
    override suspend fun doWork(params: Params) {
        if (params.device.deviceType == DeviceType.LunaMini3) {
            luna3MiniRepository.startCleansingPhase(params.device, params.duration, params.intensity)
        } else if (params.device.deviceType == DeviceType.Luna3Plus) {
            luna3PlusRepository.startCleansingPhase(params.device, params.duration, params.intensity)
        } else if (params.device.deviceType == DeviceType.LunaFofo) {
            // The LunaFofo path starts a whole cleansing treatment and drops duration and
            // intensity, so those Params values have no effect for that device.
            lunaFofoRepository.startCleansingTreatment(params.device)
        } else {
            luna3Repository.startCleansingPhase(params.device, params.duration, params.intensity)
        }
    }

}
