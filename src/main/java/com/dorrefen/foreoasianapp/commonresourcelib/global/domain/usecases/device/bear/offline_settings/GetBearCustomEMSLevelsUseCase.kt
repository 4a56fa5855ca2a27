/*
 * Reports whether a device is in Bear series pro mode by suspending on
 * BearRepository.isBearSeriesProMode and returning its Boolean.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.offline_settings

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetBearCustomEMSLevelsUseCase @Inject constructor(
    private val bearRepository: BearRepository
) : SuspendUseCase<GetBearCustomEMSLevelsUseCase.Params, Boolean>() {

    data class Params(
        val device: Device
    )

    /**
     * Yields true or false straight from the repository; no EMS level values are read here.
     */
    override suspend fun doWork(params: Params): Boolean {
        return bearRepository.isBearSeriesProMode(params.device)
    }
}
