/*
 * Returns the repository's test-device event as a StateFlow of a nullable Device, passed on as the
 * repository gives it, without mapping.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class ObserveTestDevicesUseCase @Inject constructor(
        private val repository: DevicesRepository
) : SuspendUseCase<Unit, StateFlow<Device?>>() {
    override suspend fun doWork(params: Unit): StateFlow<Device?> =
            repository.addTestDeviceEvent
}
