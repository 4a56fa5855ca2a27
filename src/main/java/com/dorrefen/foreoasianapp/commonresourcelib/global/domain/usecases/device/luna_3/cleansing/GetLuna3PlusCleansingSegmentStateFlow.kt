/*
 * Gives callers the Luna3Plus repository's StateFlow of the cleansing segment for a device. The
 * suspend call only obtains the flow, and collectors then observe segment updates. Values are
 * nullable, so every collector must handle null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.CleansingSegment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class GetLuna3PlusCleansingSegmentStateFlow @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<GetLuna3PlusCleansingSegmentStateFlow.Params, StateFlow<CleansingSegment?>>() {

    data class Params(
        val device: Device
    )

    override suspend fun doWork(params: Params) =
        luna3PlusRepository.getCleansingSegmentStateFlow(params.device)

}
