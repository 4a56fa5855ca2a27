/*
 * Writes one command to a device over Bluetooth by handing it to WriteBluetoothCommandUseCase as a
 * single-element "WRITE" request, and returns that use case's Boolean result unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class AllFunctionsOffUseCase @Inject constructor(private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase): SuspendUseCase<AllFunctionsOffUseCase.Params, Boolean>() {

    companion object {
        const val UUID = "FFF2"
    }

    override suspend fun doWork(params: Params): Boolean {
        // Only null falls back to the defaults; an empty uuid or command is passed through as
        // given.
        val uuid = params.uuid ?: UUID
        val command = params.command ?: "0A01"

        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                params.device,
                "WRITE",
                uuid,
                listOf(command)
            )
        )
    }

    data class Params(
        val device: Device,
        val uuid: String? = null,
        val command: String? = null
    )
}
