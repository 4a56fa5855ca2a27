/*
 * Gives callers the repository's usersDevices flow through the non-suspending base. Its value is a
 * nullable list, so callers must handle null separately from an empty list.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ObserveUsersDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository
) : UseCase<Unit, StateFlow<List<Device>?>>() {

    override fun doWork(params: Unit): StateFlow<List<Device>?> {
        return repository.usersDevices
    }
}
