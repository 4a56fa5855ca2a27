/*
 * Stores, through BearRepository, whether Bear series pro mode is selected for a Device. The save
 * happens inside a suspend function, and doWork returns Unit, so callers get no result value back.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear.offline_settings

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SetBearCustomEMSLevelsUseCase @Inject constructor(
    private val bearRepository: BearRepository
) : SuspendUseCase<SetBearCustomEMSLevelsUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        bearRepository.saveBearSeriesProModeSelected(
            device = params.device,
            selectProMode = params.selectProMode
        )
    }

    data class Params(val device: Device, val selectProMode: Boolean)
}
