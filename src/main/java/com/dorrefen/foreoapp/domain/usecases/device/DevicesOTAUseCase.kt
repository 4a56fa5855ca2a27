/*
 * Wraps a device firmware update in the suspend use-case contract. doWork unpacks Params and
 * passes all four fields, in order, to DevicesRepository.update. A separate suspend method sends a
 * disconnect-all request to the same repository.
 */
package com.dorrefen.foreoapp.domain.usecases.device

import com.dorrefen.common.bluetooth.OADListener
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import java.io.File
import javax.inject.Inject

class DevicesOTAUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
) : SuspendUseCase<DevicesOTAUseCase.Params, Unit>() {
    data class Params(
        val device: Device,
        val file: File,
        val otaHistoryFailureFlag: Boolean,
        val listener: OADListener
    )

    override suspend fun doWork(params: Params) {
        devicesRepository.update(
            params.device,
            params.file,
            params.otaHistoryFailureFlag,
            params.listener
        )
    }

    /**
     * This method bypasses doWork, so it takes no Params and callers invoke it directly on the use
     * case.
     */
    suspend fun disconnectAllDevice() {
        devicesRepository.disconnectAllDevice()
    }
}
