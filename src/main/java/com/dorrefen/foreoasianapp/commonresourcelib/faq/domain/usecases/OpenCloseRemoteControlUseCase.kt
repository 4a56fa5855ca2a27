/*
 * Turns a device's remote control on or off by building one BLE "WRITE" command and delegating it
 * to WriteBluetoothCommandUseCase, whose Boolean result is returned as is.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class OpenCloseRemoteControlUseCase @Inject constructor(
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase
) : SuspendUseCase<OpenCloseRemoteControlUseCase.Params, Boolean>() {

    override suspend fun doWork(params: Params): Boolean {
        // A given uuid or command overrides the defaults: uuid falls back to FFF2, and with no
        // command, isOpen true sends 0AF001 while false, the default, sends 0AF000.
        return writeBluetoothCommandUseCase(
            WriteBluetoothCommandUseCase.Params(
                params.device,
                "WRITE",
                params.uuid ?: UUID,
                listOf(params.command ?: if (params.isOpen) "0AF001" else "0AF000")
            )
        )
    }

    companion object {
        const val UUID = "FFF2"
    }

    data class Params(
        val device: Device,
        val isOpen: Boolean = false,
        val uuid: String? = null,
        val command: String? = null
    )
}
