/*
 * Requests device information for a device from the repository; nothing is returned, and the block
 * in Params is handed to the repository to receive the FqcBleDeviceInFoModel.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FqcBleDeviceInFoModel
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class ReadDeviceInfoUseCase @Inject constructor(
    val repository: DevicesRepository
) : SuspendUseCase<ReadDeviceInfoUseCase.Params, Unit>() {

    data class Params(
        val device: Device,
        val block: (FqcBleDeviceInFoModel) -> Unit
    )

    override suspend fun doWork(params: Params) {
        repository.readBleDeviceInfo(params.device, params.block)
    }

}
