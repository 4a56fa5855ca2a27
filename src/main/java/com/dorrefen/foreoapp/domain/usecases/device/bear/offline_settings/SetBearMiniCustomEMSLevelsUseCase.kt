/*
 * Writes the pro-mode choice for a Device to BearMiniRepository, suspending during the call. It
 * mirrors SetBearCustomEMSLevelsUseCase, except that the repository method here is
 * setBearSeriesProModeSelected rather than saveBearSeriesProModeSelected.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear.offline_settings

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.BearMiniRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SetBearMiniCustomEMSLevelsUseCase @Inject constructor(
    private val bearMiniRepository: BearMiniRepository
) : SuspendUseCase<SetBearMiniCustomEMSLevelsUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        bearMiniRepository.setBearSeriesProModeSelected(
            device = params.device,
            selectProMode = params.selectProMode
        )
    }

    data class Params(
        val device: Device,
        val selectProMode: Boolean
    )
}
