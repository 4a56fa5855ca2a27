/*
 * Starts cleansing on a device. It asks the repository for the device's version type and takes one
 * of two paths. For type 2 it writes a fixed command straight to the device's characteristic; for
 * any other type it hands the request to the repository's start routine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3PlusCleansingUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val luna3PlusRepository: Luna3PlusRepository,
) : SuspendUseCase<StartLuna3PlusCleansingUseCase.Params, Unit>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params) {
        val deviceVersion = luna3PlusRepository.getVersionType(params.device)
        /**
         * Only the exact value 2 takes the direct-write path; every other value, including
         * unexpected ones, goes to the repository.
         */
        if (deviceVersion == 2) {
            val luminaDevice = devicesRepository.getCommonDevice(params.device)
            // If getCommonDevice returns null, the safe call skips the write, so the use case ends
            // normally without sending anything.
            luminaDevice?.write(
                UUIDUtils.characteristicUuid("fff2"),
                "0a6001".hexStringToByteArray()
            )
        } else {
            luna3PlusRepository.startCleansing(params.device)
        }
    }
}
