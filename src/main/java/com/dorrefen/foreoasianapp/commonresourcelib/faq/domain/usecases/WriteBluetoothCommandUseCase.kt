/*
 * Sends a list of string commands to one characteristic of a Bluetooth device and reports whether
 * every write succeeded. doWork passes the params to runCommand, which picks a plain or verifying
 * write for each command from writeMethod and collects each Boolean result. Both write paths
 * reject a null or empty UUID or command, get the device from BluetoothProvider, and return false
 * unless that device is a CommonDevice.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import android.util.Log
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class WriteBluetoothCommandUseCase @Inject constructor(
    private val bluetoothProvider: BluetoothProvider
) : SuspendUseCase<WriteBluetoothCommandUseCase.Params, Boolean>() {

    data class Params(
        val device: Device,
        val writeMethod: String? = null,
        val uuid: String? = null,
        val command: List<String>? = null
    )

    override suspend fun doWork(params: Params): Boolean {
        return runCommand(params)
    }

    private suspend fun runCommand(params: Params): Boolean {
        val results = mutableListOf<Boolean>()
        // A null command list skips the loop. Commands run one after another, and a failed write
        // does not stop the later ones.
        params.command?.forEach { command ->
            val result = when (params.writeMethod) {
                "WRITE" -> write(params.device, params.uuid, command)
                "VERIFY_WRITE" -> verifyWrite(params.device, params.uuid, command)
                else -> write(params.device, params.uuid, command)
            }
            results.add(result)
        }
        // Results [true, false, true] give false; an empty list, from null or empty commands,
        // gives true.
        return results.all { it }
    }

    private suspend fun write(device: Device, uuid: String? = null, cmd: String? = null): Boolean {
        if (uuid.isNullOrEmpty()) return false
        if (cmd.isNullOrEmpty()) return false

        val commonDevice = getCommonDevice(device) ?: return false

        val characteristic = UUIDUtils.characteristicUuid(uuid)
        val result = commonDevice.writeDataToDevice(characteristic, cmd)

        Log.d("cmd:write", "[write]uuid=$uuid cmd=$cmd data=$result")
        return result
    }

    private suspend fun verifyWrite(
        device: Device,
        uuid: String? = null,
        cmd: String? = null
    ): Boolean {
        if (uuid.isNullOrEmpty()) return false
        if (cmd.isNullOrEmpty()) return false

        val commonDevice = getCommonDevice(device) ?: return false

        val characteristic = UUIDUtils.characteristicUuid(uuid)
        // Same checks as write, but this calls the verifying device write and returns its Boolean
        // unchanged.
        val result = commonDevice.writeDataToDeviceAndVerify(characteristic, cmd)

        Log.d("cmd:write", "[write]uuid=$uuid cmd=$cmd data=$result")
        return result
    }

    private fun getCommonDevice(device: Device): CommonDevice? {
        // A null mac or name throws IllegalArgumentException here instead of returning null. The
        // callers' false fallback covers only a device that is not a CommonDevice.
        requireNotNull(device.mac)
        requireNotNull(device.name)
        val baseDevice = bluetoothProvider.getDevice(device)
        return baseDevice as? CommonDevice
    }
}
