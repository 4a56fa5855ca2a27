/*
 * Saves a cleansing treatment to a device. LunaMini3 devices go to the Luna 3 Mini repository and
 * all others go to the Luna 3 repository, with the optional BLE write callback passed along
 * unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SaveLuna3CleansingDataUseCase @Inject constructor(
    private val luna3Repository: Luna3Repository,
    private val luna3MiniRepository: Luna3MiniRepository
) : SuspendUseCase<SaveLuna3CleansingDataUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // There is no list of allowed types here, unlike the reset use case. Any type other than
        // LunaMini3 falls through to the Luna 3 repository, including types that are not Luna 3
        // models.
        if (params.device.deviceType == DeviceType.LunaMini3) {
            luna3MiniRepository.saveCleansingData(
                device = params.device,
                cleansingTreatment = params.cleansingTreatment,
                callback = params.callback
            )
        } else {
            luna3Repository.saveCleansingData(
                device = params.device,
                cleansingTreatment = params.cleansingTreatment,
                callback = params.callback
            )
        }
    }

    /**
     * callback may be null and is handed to the repository as is, so what a null callback means is
     * up to the repository.
     */
    data class Params(
        val device: Device,
        val cleansingTreatment: CleansingTreatment,
        val callback: BleWriteCallback?
    )
}
