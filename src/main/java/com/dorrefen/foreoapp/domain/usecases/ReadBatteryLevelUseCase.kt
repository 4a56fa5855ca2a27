/*
 * Starts a battery-level read for a device through the repository; doWork returns nothing, so any
 * reading must come back through the BleReadCallback passed in Params.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.clj.fastble.callback.BleReadCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class ReadBatteryLevelUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
) : SuspendUseCase<ReadBatteryLevelUseCase.Params, Unit>() {

    data class Params(val device: Device, val callback: BleReadCallback)

    override suspend fun doWork(params: Params) {
        devicesRepository.readBatteryLevel(params.device, params.callback)
    }

}
