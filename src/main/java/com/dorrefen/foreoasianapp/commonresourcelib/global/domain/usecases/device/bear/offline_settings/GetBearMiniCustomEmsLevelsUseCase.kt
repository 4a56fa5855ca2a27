/*
 * Reports whether a Bear Mini device is in Bear series pro mode, using BearMiniRepository in a
 * blocking rather than suspending call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.offline_settings

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import javax.inject.Inject

class GetBearMiniCustomEmsLevelsUseCase @Inject constructor(
    private val bearMiniRepository: BearMiniRepository
) : UseCase<GetBearMiniCustomEmsLevelsUseCase.Params, Boolean>() {

    data class Params(
        val device: Device
    )

    /**
     * Returns the repository's Boolean unchanged on the caller's thread; no EMS level values are
     * read.
     */
    override fun doWork(params: Params): Boolean {
        return bearMiniRepository.isBearSeriesProMode(params.device)
    }
}
