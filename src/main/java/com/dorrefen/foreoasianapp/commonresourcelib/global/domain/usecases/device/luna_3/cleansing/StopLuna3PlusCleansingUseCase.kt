/*
 * Stops cleansing in the same way the start use case begins it. The repository's version type
 * decides between writing a fixed stop command to the same characteristic and asking the
 * repository to reset the device's default Bluetooth state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopLuna3PlusCleansingUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val luna3PlusRepository: Luna3PlusRepository,
) : SuspendUseCase<StopLuna3PlusCleansingUseCase.Params, Unit>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        val deviceVersion = luna3PlusRepository.getVersionType(params.device)
        if (deviceVersion == 2) {
            val luminaDevice = devicesRepository.getCommonDevice(params.device)
            // This payload matches the start command except for its last byte. A null device again
            // means nothing is written and no error is raised.
            luminaDevice?.write(
                UUIDUtils.characteristicUuid("fff2"),
                "0a6000".hexStringToByteArray()
            )
        } else {
            // Devices that are not type 2 are stopped by resetting them to their default BLE state
            // rather than by a dedicated stop call.
            luna3PlusRepository.resetDefaultBleState(params.device)
        }
    }
}
