/*
 * Resets a device's default BLE state by routing it, based on its device type, to either the Luna
 * 3 Mini repository or the Luna 3 repository; at most one repository is called per run.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class ResetDefaultBleStateLuna3UseCase @Inject constructor(
    private val luna3Repository: Luna3Repository,
    private val luna3MiniRepository: Luna3MiniRepository
) : SuspendUseCase<ResetDefaultBleStateLuna3UseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // LunaMini3 goes to the mini repository, while Luna3 and Luna3Men share the Luna 3
        // repository. Every other type returns without any call or error, so the caller gets no
        // sign that nothing was reset.
        when (params.device.deviceType) {
            DeviceType.LunaMini3 -> {
                luna3MiniRepository.resetDefaultBleState(params.device)
            }
            DeviceType.Luna3, DeviceType.Luna3Men -> {
                luna3Repository.resetDefaultBleState(params.device)
            }
            else -> {
                // do nothing
            }
        }
    }

    data class Params(
        val device: Device
    )
}
