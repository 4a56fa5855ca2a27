/*
 * Fetches the cleansing treatment data for a device, picking one of two repositories by the
 * device's type. The result may be null, and a null is handed straight back to the caller.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetLuna3CleansingDataUseCase @Inject constructor(
    private val luna3Repository: Luna3Repository,
    private val luna3MiniRepository: Luna3MiniRepository
) : SuspendUseCase<GetLuna3CleansingDataUseCase.Params, CleansingTreatment?>() {
    override suspend fun doWork(params: Params): CleansingTreatment? {
        // Only DeviceType.LunaMini3 goes to the mini repository; every other device type falls
        // through to the Luna 3 repository.
        return if (params.device.deviceType == DeviceType.LunaMini3)
            luna3MiniRepository.getCleansingTreatmentData(params.device) else
                luna3Repository.getCleansingTreatmentData(params.device)
    }

    data class Params(val device: Device)
}
