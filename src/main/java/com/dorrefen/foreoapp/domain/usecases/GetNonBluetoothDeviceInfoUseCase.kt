/*
 * Suspend use case that forwards its String argument to
 * DevicesRepository.getNonBluetoothDeviceInfo and returns that Result, whose Device may be null.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class GetNonBluetoothDeviceInfoUseCase @Inject constructor(
        private val repository: DevicesRepository
) : SuspendUseCase<String, Result<Device?>>() {
    override suspend fun doWork(params: String): Result<Device?> =
            repository.getNonBluetoothDeviceInfo(params)
}
