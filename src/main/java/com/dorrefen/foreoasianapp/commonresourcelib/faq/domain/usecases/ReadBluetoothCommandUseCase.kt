/*
 * Reads a Bluetooth characteristic once per entry in a command list and returns the bytes from the
 * final read. doWork hands the params to runCommand, which calls read for each command. read
 * checks its inputs, gets the device through getCommonDevice and reads the characteristic named by
 * the uuid. The command string is only checked for emptiness and logged, so every read targets the
 * same characteristic.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import android.util.Log
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class ReadBluetoothCommandUseCase @Inject constructor(
    private val bluetoothProvider: BluetoothProvider,
) : SuspendUseCase<ReadBluetoothCommandUseCase.Params, ByteArray?>() {

    override suspend fun doWork(params: Params): ByteArray? {
        return runCommand(params)
    }

    private suspend fun runCommand(params: Params): ByteArray? {
        // Skipped or failed reads are stored as null entries, so a null final entry wins even when
        // earlier reads returned data.
        val result: ArrayList<ByteArray?> = ArrayList()
        // Every command is read the same way whatever the write method is
        when (params.writeMethod) {
            "READ" -> {
                params.command?.forEach { cmd ->
                    val data: ByteArray? = read(params.device, params.uuid, cmd)
                    result.add(data)
                }
            }

            else -> {
                params.command?.forEach { cmd ->
                    val data: ByteArray? = read(params.device, params.uuid, cmd)
                    result.add(data)
                }
            }
        }
        // A null or empty command list leaves the list empty, which gives null.
        return result.lastOrNull()
    }

    private suspend fun read(device: Device, uuid: String? = null, cmd: String? = null): ByteArray? {
        val result: BaseResult<ByteArray>

        if (uuid.isNullOrEmpty()) return null
        if (cmd.isNullOrEmpty()) return null

        val commonDevice = getCommonDevice(device) ?: return null

        val uuidChar = UUIDUtils.characteristicUuid(uuid)
        result = commonDevice.readDataFromDevice(uuidChar)
        // Any result that is not Success is logged with data=null and gives null.
        if (result is BaseResult.Success) {
            Log.i("cmd:read", "[read]uuid=$uuid cmd=$cmd data=${result.value.joinToHexadecimalString()}")
            return result.value
        }
        Log.i("cmd:read", "[read]uuid=$uuid cmd=$cmd data=null")
        return null
    }

    private fun getCommonDevice(device: Device): CommonDevice? {
        // A null mac or name throws IllegalArgumentException rather than returning null.
        requireNotNull(device.mac)
        requireNotNull(device.name)
        val dorrefenDevice = bluetoothProvider.getDevice(device = device)
        // A provider device of any other type yields null, which read passes on as a null result.
        if (dorrefenDevice is CommonDevice) {
            return dorrefenDevice
        }
        return null
    }

    data class Params(
        val device: Device,
        val writeMethod: String? = null,
        val uuid: String? = null,
        val command: List<String>? = null,
    )
}
