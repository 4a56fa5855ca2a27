/*
 * Gives the cleansing segment StateFlow for a device from the Luna 3 Plus repository only. Unlike
 * GetLuna3CleansingSegmentStateFlow, it makes no device-type choice, and the flow's value may be
 * null.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.CleansingSegment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class GetLuna3PlusCleansingSegmentStateFlow @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<GetLuna3PlusCleansingSegmentStateFlow.Params, StateFlow<CleansingSegment?>>() {

    override suspend fun doWork(params: Params): StateFlow<CleansingSegment?> {
        return luna3PlusRepository.getCleansingSegmentStateFlow(params.device)
    }

    data class Params(val device: Device)

}
