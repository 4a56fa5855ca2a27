/*
 * Returns the devices repository's selected-device StateFlow directly, with no mapping, and
 * because its values are Device?, collectors must handle null.
 */
package com.dorrefen.foreoapp.domain.usecases.device

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ObserveSelectedDeviceUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
) : UseCase<Unit, StateFlow<Device?>>() {
    /**
     * A plain, non-suspending call, since it only hands back the flow and the collector decides
     * when to suspend.
     */
    override fun doWork(params: Unit): StateFlow<Device?> {
        return devicesRepository.selectedDeviceState
    }

}
