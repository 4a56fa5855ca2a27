/*
 * Returns the repository's test-device modification event, a MySingleLiveEvent of nullable Device.
 * It goes through the suspend base and is the only one of these observers that gives no StateFlow.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import javax.inject.Inject

class ObserveTestDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository
) : SuspendUseCase<Unit, MySingleLiveEvent<Device?>>() {

    override suspend fun doWork(params: Unit): MySingleLiveEvent<Device?> {
        return repository.testDeviceModifyEvent
    }
}
