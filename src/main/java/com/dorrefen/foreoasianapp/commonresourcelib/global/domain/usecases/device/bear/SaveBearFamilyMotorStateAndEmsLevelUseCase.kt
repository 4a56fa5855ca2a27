/*
 * Writes a motor state and EMS level to one of three repositories chosen by device type. It uses
 * the same branching as GetBearFamilyMotorStateAndEMSLevelUseCase, so a saved value lands in the
 * repository that the getter reads for that type.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import javax.inject.Inject

class SaveBearFamilyMotorStateAndEmsLevelUseCase @Inject constructor(
    private val bearRepository: BearRepository,
    private val bearMiniRepository: BearMiniRepository,
    private val bear2Repository: Bear2Repository
) :
    UseCase<SaveBearFamilyMotorStateAndEmsLevelUseCase.Params, Unit>() {

    override fun doWork(params: Params) {
        // Keep these branches in step with the getter's when. Example: deviceType Bear with
        // motorState true and emsLevel 3 calls bearRepository.saveMotorStateAndEMSLevel(true, 3).
        // Any type other than Bear or BearMini writes to Bear2Repository.
        when (params.device.deviceType) {
            DeviceType.Bear -> {
                bearRepository.saveMotorStateAndEMSLevel(params.motorState, params.emsLevel)
            }
            DeviceType.BearMini -> {
                bearMiniRepository.saveMotorStateAndEMSLevel(params.motorState, params.emsLevel)
            }
            else -> {
                bear2Repository.saveMotorStateAndEMSLevel(params.motorState, params.emsLevel)
            }
        }
    }

    data class Params(val device: Device, val motorState: Boolean, val emsLevel: Int)
}
