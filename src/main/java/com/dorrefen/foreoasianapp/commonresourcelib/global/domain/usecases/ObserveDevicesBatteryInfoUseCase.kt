/*
 * Gives callers the repository's charging-status flow of nullable integers through the
 * non-suspending base, so no coroutine is needed to get it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ObserveDevicesBatteryInfoUseCase @Inject constructor(
    private val repository: DevicesRepository
) : UseCase<Unit, StateFlow<Int?>>() {

    override fun doWork(params: Unit): StateFlow<Int?> {
        return repository.refreshDeviceChargingStatus
    }
}
