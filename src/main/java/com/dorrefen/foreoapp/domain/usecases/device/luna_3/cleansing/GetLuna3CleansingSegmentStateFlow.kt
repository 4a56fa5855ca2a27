/*
 * Returns the cleansing segment StateFlow for a device instead of a single reading, so callers can
 * collect it to follow segment changes. The repository is chosen by device type, and the flow's
 * value may be null.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.CleansingSegment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class GetLuna3CleansingSegmentStateFlow @Inject constructor(
    private val luna3Repository: Luna3Repository,
    private val luna3MiniRepository: Luna3MiniRepository
) : SuspendUseCase<GetLuna3CleansingSegmentStateFlow.Params, StateFlow<CleansingSegment?>>() {

    override suspend fun doWork(params: Params): StateFlow<CleansingSegment?> {

        // This is the same split as the cleansing data lookup: LunaMini3 uses the mini repository,
        // and any other type uses the Luna 3 repository.
        val stateFlow =  if(params.device.deviceType == DeviceType.LunaMini3) {
            luna3MiniRepository.getCleansingSegmentStateFlow(params.device)
        } else {
            luna3Repository.getCleansingSegmentStateFlow(params.device)
        }

        return stateFlow
    }

    data class Params(val device: Device)

}
