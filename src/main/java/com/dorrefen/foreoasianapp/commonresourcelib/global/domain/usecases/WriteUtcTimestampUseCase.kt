/*
 * Writes the current UTC time, as whole seconds, to a Bluetooth device characteristic. doWork
 * resolves the Device to a CommonDevice through the BluetoothProvider and looks up the service
 * that holds the characteristic. It writes only when that service is found. Success or failure of
 * the write is only logged, so the caller gets Unit either way and learns nothing of the result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.util.Log
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.toHexString
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class WriteUtcTimestampUseCase @Inject constructor(private val bluetoothProvider: BluetoothProvider) :
    SuspendUseCase<WriteUtcTimestampUseCase.Params, Unit>() {
    data class Params(
        val device: Device?
    )

    override suspend fun doWork(params: Params) {
        /**
         * A null device, a device that is not a CommonDevice, or a blank service UUID each end the
         * call silently with no write.
         */
        params.device?.let { validatedDevice ->
            getCommonDevice(validatedDevice)?.let { commonDevice ->

                val characteristicUUID = UUIDUtils.characteristicUuid("0A22")
                val serviceUUID = BaseDevice.getServiceUUID(
                    commonDevice.bleDevice,
                    characteristicUUID.toString()
                )

                if (!serviceUUID.isNullOrBlank()) {
                    // Epoch milliseconds are divided by 1000 with integer division, so 5,999 ms
                    // gives 5 seconds. The UTC time zone does not change the epoch value.
                    val utcTimestamp = (Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000)
                    // The bytes follow the hex string produced by toHexString, so their count and
                    // order depend on that helper.
                    val utcTimestampByteArray = hexStringToByteArray(utcTimestamp.toHexString())
                    Log.d("cmd", "writeUtcTimestamp utcTimestamp=$utcTimestamp utcTimestampHexString=${utcTimestamp.toHexString()}")
                    commonDevice.write(
                        characteristicUUID.toString(),
                        utcTimestampByteArray,
                        true,
                        object : BleWriteCallback() {
                            override fun onWriteSuccess(
                                current: Int,
                                total: Int,
                                justWrite: ByteArray?
                            ) {
                                Log.d(
                                    "cmd",
                                    "[write]writeUtcTimestamp uuid=0A22 data=${ Utils.byte2String(justWrite) }"
                                )
                            }

                            override fun onWriteFailure(exception: BleException) {
                                Log.d(
                                    "cmd",
                                    "[write]writeUtcTimestamp  onWriteFailure uuid=0A22 exception=$exception"
                                )
                            }
                        },
                        false,
                        5
                    )
                }
            }
        }
    }

    /**
     * Returns the provider's device only when it is a CommonDevice, because doWork needs that type
     * to call write. Any other type, or no device, gives null.
     */
    private fun getCommonDevice(device: Device): CommonDevice? {
        val baseDevice = bluetoothProvider.getDevice(device)
        if (baseDevice is CommonDevice) {
            return baseDevice
        }
        return null
    }
}
