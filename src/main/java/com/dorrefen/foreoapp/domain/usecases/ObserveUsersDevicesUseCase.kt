/*
 * Use case with no input that exposes DevicesRepository's usersDevices StateFlow, a non-null list,
 * so callers can follow device changes without depending on the repository directly.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ObserveUsersDevicesUseCase @Inject constructor(
        private val repository: DevicesRepository
) : UseCase<Unit, StateFlow<List<Device>>>() {


    /**
     * Hands back the repository's StateFlow of the user's devices.
     */
    override fun doWork(params: Unit): StateFlow<List<Device>> = repository.usersDevices

}
