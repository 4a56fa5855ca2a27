/*
 * Stops the cleansing phase on a device by picking the repository that matches its device type and
 * delegating the stop call to it. Nothing is held between calls: the caller supplies the device in
 * Params, and each call goes to exactly one repository.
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

class StopLuna3CleansingPhaseUseCase @Inject constructor(
    private val luna3Repository: Luna3Repository,
    private val luna3MiniRepository: Luna3MiniRepository,
    private val luna3PlusRepository: Luna3PlusRepository,
    private val lunaFofoRepository: LUNAfofoRepository
) : SuspendUseCase<StopLuna3CleansingPhaseUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {

        // LunaMini3, Luna3Plus and LunaFofo each have their own repository, and every other device
        // type falls to the Luna 3 repository.
        when (params.device.deviceType) {
            DeviceType.LunaMini3 -> luna3MiniRepository.stopCleansingPhase(params.device)
            DeviceType.Luna3Plus -> luna3PlusRepository.stopCleansingPhase(params.device)
            // For LunaFofo the repository method is stopCleansingTreatment rather than
            // stopCleansingPhase.
            DeviceType.LunaFofo -> lunaFofoRepository.stopCleansingTreatment(params.device)
            else -> luna3Repository.stopCleansingPhase(params.device)
        }
    }

    data class Params(
        val device: Device
    )
}
