/*
 * Acts as the write callback for the pairing write. On success it reads the pairing characteristic
 * back and sends a Boolean to the shared channel. On failure it stores the device with empty
 * access data and sends false. Every path that reaches the channel sends Result.Success, so the
 * receiver sees true or false, never an error.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import android.util.Log
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.joinToHexadecimalString
import com.renbetra.bluetooth.f1s.tianiharmony.TianiHarmonyConstants
import kotlinx.coroutines.channels.Channel

/**
 * After the pairing write, reads the pairing state back and reports
 * whether the device is confirmed.
 */
class DefaultTianiCommonRepositoryAccessDataWriteCallback(
    private val bleDevice: CommonDevice,
    private val confirmedChannel: Channel<Result<Boolean>>,
    private val repository: DefaultTianiCommonRepository,
    private val device: Device,
) : BleWriteCallback() {

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        bleDevice.read(
            TianiHarmonyConstants.PAIRING_UUID,
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    data?.let {
                        val accessData = it.joinToHexadecimalString()
                        // The reply is compared as a hex string, so a reply starting with bytes 01
                        // 00 00 counts as confirmed and any other start reports false.
                        if (accessData.startsWith("010000")) {
                            confirmedChannel.trySend(Result.Success(true))
                        } else {
                            confirmedChannel.trySend(Result.Success(false))
                        }
                    }
                }

                override fun onReadFailure(exception: BleException?) {
                    // A failed read-back also reports false rather than a failure result.
                    confirmedChannel.trySend(Result.Success(false))
                }
            },
        )
    }

    override fun onWriteFailure(exception: BleException?) {
        // Store the device without access data
        Log.e(repository.TAG, "Fail to get an access data: ${device.name}")
        // Empty strings are stored for access data, serial number and firmware revision. The photo
        // and osProductId values must be non-null here, or the !! throws before false is sent.
        repository.sharedPreferencesManager.putDeviceData(
            device.name.toString(),
            device.mac.toString(),
            "",
            device.photo!!,
            device.osProductId!!,
            "",
            ""
        )
        confirmedChannel.trySend(Result.Success(false))
    }
}
