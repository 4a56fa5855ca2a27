/*
 * Looks up the observable massage-phase state for a device, sending Luna3Plus devices to their own
 * repository and every other device type to the Luna 3 repository. The repository's StateFlow is
 * returned as it is, so callers collect it to follow phase changes and always have a current value
 * to read.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class GetLuna3MassagePhaseStateFlowUseCase @Inject constructor(
    private val luna3Repository: Luna3Repository,
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<GetLuna3MassagePhaseStateFlowUseCase.Params, StateFlow<MassageProgramPhase>>() {

    override suspend fun doWork(params: Params): StateFlow<MassageProgramPhase> {
        // Only Luna3Plus is split out here, so a LunaMini3 device, for example, goes to the Luna 3
        // repository.
        when (params.device.deviceType) {
            DeviceType.Luna3Plus -> {
                return luna3PlusRepository.getMassagePhaseStateFlow(params.device)
            }
            else -> {
                return luna3Repository.getMassagePhaseStateFlow(params.device)
            }
        }
    }

    data class Params(
        val device: Device,
    )
}
