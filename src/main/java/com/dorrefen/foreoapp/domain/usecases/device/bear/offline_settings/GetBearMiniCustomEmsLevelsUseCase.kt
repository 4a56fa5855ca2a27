/*
 * Makes the same pro-mode query as GetBearCustomEMSLevelsUseCase, but against BearMiniRepository.
 * It does not suspend: doWork returns the Boolean directly, on the calling thread, for the given
 * Device.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear.offline_settings

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.BearMiniRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

class GetBearMiniCustomEmsLevelsUseCase @Inject constructor(
    private val bearMiniRepository: BearMiniRepository
) : UseCase<GetBearMiniCustomEmsLevelsUseCase.Params, Boolean>() {

    override fun doWork(params: Params): Boolean {
        return bearMiniRepository.isBearSeriesProMode(device = params.device)
    }

    data class Params(
        val device: Device
    )
}
