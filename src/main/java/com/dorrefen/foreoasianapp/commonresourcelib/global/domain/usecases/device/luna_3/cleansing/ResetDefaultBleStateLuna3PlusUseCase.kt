/*
 * Resets a Luna 3 plus device's BLE state, choosing the repository call by version type. Version
 * type 2 goes through startMotorControlVersion, and any other version uses resetDefaultBleState.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class ResetDefaultBleStateLuna3PlusUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<ResetDefaultBleStateLuna3PlusUseCase.Params, Unit>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        if (luna3PlusRepository.getVersionType(params.device) == 2) {
            // For version type 2, the reset is a motor-control call with 0 for both trailing
            // arguments, not resetDefaultBleState.
            luna3PlusRepository.startMotorControlVersion(
                params.device,
                0,
                0
            )
        } else {
            luna3PlusRepository.resetDefaultBleState(params.device)
        }
    }
}
