/*
 * Use case with no input that returns the DevicesRepository.devicesList StateFlow itself. Its
 * value may be null, and collecting it follows the repository's updates.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.model.DeviceList
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ObserveDeviceListUseCase @Inject constructor(
        private val repository: DevicesRepository
) : UseCase<Unit, StateFlow<DeviceList?>>() {


    override fun doWork(params: Unit): StateFlow<DeviceList?> = repository.devicesList

}
