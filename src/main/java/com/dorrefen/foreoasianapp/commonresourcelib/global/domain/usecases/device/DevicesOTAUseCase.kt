/*
 * Forwards an over-the-air firmware update to DevicesRepository.update, passing the device,
 * firmware file, failure-history flag and listener from Params by name. It also exposes a separate
 * suspending call to the repository's disconnectAllDevice.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device

import com.dorrefen.common.bluetooth.OADListener
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import java.io.File
import javax.inject.Inject

class DevicesOTAUseCase @Inject constructor(private val devicesRepository: DevicesRepository) :
    SuspendUseCase<DevicesOTAUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        devicesRepository.update(
            device = params.device,
            file = params.file,
            otaHistoryFailureFlag = params.otaHistoryFailureFlag,
            listener = params.listener
        )
    }


    suspend fun disconnectAllDevice() {
        devicesRepository.disconnectAllDevice()
    }

    /**
     * Holds everything doWork needs for one update call. The use case passes each value through as
     * given and checks none of them.
     */
    data class Params(
        val device: Device,
        val file: File,
        val otaHistoryFailureFlag: Boolean,
        val listener: OADListener
    )
}
