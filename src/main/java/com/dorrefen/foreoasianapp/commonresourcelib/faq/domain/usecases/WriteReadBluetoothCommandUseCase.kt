/*
 * Sends each command string in turn to a Bluetooth device by writing it to a characteristic and
 * reading back the reply, and returns only the reply to the final command. doWork hands the params
 * to runCommand, which calls writeRead once per command in list order. writeRead resolves the
 * Device to a CommonDevice through the BluetoothProvider, then does the write and the read in a
 * single call and logs the reply as hex.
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

class WriteReadBluetoothCommandUseCase @Inject constructor(private val bluetoothProvider: BluetoothProvider) :
    SuspendUseCase<WriteReadBluetoothCommandUseCase.Params, ByteArray?>() {

    data class Params(val device: Device, val writeMethod: String? = null, val uuid: String? = null, val command: List<String>? = null)

    override suspend fun doWork(params: Params) = runCommand(params)

    private suspend fun runCommand(params: Params): ByteArray? {
        val results = mutableListOf<ByteArray?>()

        params.command?.forEach {
            val result = writeRead(params.device, params.uuid, it)
            results.add(result)
        }

        /**
         * A null or empty command list returns null. A failed last command also returns null, even
         * when earlier commands succeeded.
         */
        return results.lastOrNull()
    }

    private suspend fun writeRead(device: Device,
                                  uuid: String? = null,
                                  cmd: String? = null): ByteArray? {
        if (uuid.isNullOrEmpty()) return null
        if (cmd.isNullOrEmpty()) return null
        // A blank uuid or command returns null without any device call, and so does a device that
        // the provider cannot supply as a CommonDevice.
        val commonDevice = device.getCommonDevice() ?: return null
        val characteristicUuid = UUIDUtils.characteristicUuid(uuid)
        val writeResult = commonDevice.readDataWhitWriteFirstFromDevice(characteristicUuid, cmd)
        // Every result that is not Success becomes null, so the caller cannot tell a device
        // failure from missing input.
        return if (writeResult is BaseResult.Success) {
            val responseData = writeResult.value
            Log.w("cmd:writeRead", "[writeRead]uuid=$uuid cmd=$cmd data=${responseData.joinToHexadecimalString()}")
            responseData
        } else {
            Log.w("cmd:writeRead", "[writeRead]uuid=$uuid cmd=$cmd data=null")
            null
        }
    }

    private fun Device.getCommonDevice(): CommonDevice? {
        // If mac or name is null, requireNotNull throws IllegalArgumentException instead of
        // returning null like the other checks.
        requireNotNull(this.mac)
        requireNotNull(this.name)
        return bluetoothProvider.getDevice(this) as? CommonDevice
    }
}
