/*
 * Returns a Boolean rather than any EMS levels. It suspends while BearRepository reports whether
 * the given Device is in Bear series pro mode, then passes that answer back unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear.offline_settings

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetBearCustomEMSLevelsUseCase @Inject constructor(
    private val bearRepository: BearRepository
) : SuspendUseCase<GetBearCustomEMSLevelsUseCase.Params, Boolean>() {

    override suspend fun doWork(params: Params): Boolean {
        return bearRepository.isBearSeriesProMode(device = params.device)
    }

    data class Params(
        val device: Device
    )
}
