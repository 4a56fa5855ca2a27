/*
 * Gives callers the repository's scanned-device flow through the non-suspending base. It holds at
 * most one nullable Device, not a list.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ObserveScannedDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository
) : UseCase<Unit, StateFlow<Device?>>() {

    override fun doWork(params: Unit): StateFlow<Device?> {
        return repository.scannedDevices
    }
}
