/*
 * Chooses which repository supplies the massage program phase stream for a device. It checks the
 * runtime type of the Bluetooth object that the devices repository resolves for that device. The
 * chosen repository's StateFlow is returned unchanged. The return type is nullable, so callers
 * have to handle the case where no stream is given.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage

import com.dorrefen.bluetooth.luna3.luna3plus.Luna3Plus
import com.dorrefen.bluetooth.luna3.luna4.Luna4
import com.dorrefen.bluetooth.luna3.luna4.Luna4Plus
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class GetLuna3MassagePhaseStateFlowUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val luna3Repository: Luna3Repository,
    private val luna3PlusRepository: Luna3PlusRepository,
    private val luna4Repository: Luna4Repository,
) : SuspendUseCase<GetLuna3MassagePhaseStateFlowUseCase.Params, StateFlow<MassageProgramPhase>?>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params): StateFlow<MassageProgramPhase>? {
        /**
         * Any object that is neither a Luna3Plus nor a Luna4 variant falls through to the else
         * branch and the plain Luna3 repository. This includes a null result from getBleDevice,
         * because an is-check never matches null.
         */
        return when (devicesRepository.getBleDevice(params.device)) {
            is Luna3Plus -> {
                luna3PlusRepository.getMassagePhaseStateFlow(params.device)
            }

            is Luna4, is Luna4Plus -> {
                // Luna4 and Luna4Plus share this branch, so both read their phases from the Luna4
                // repository.
                luna4Repository.getMassagePhaseStateFlow(params.device)
            }

            else -> {
                luna3Repository.getMassagePhaseStateFlow(params.device)
            }
        }
    }
}
