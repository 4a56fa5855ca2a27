/*
 * Runs the pairing handshake, starting from a read of the pairing characteristic. Converted to
 * hex, a reply starting with 010000 settles it as true and one starting with 000000 settles it as
 * false. Any other reply is written back unchanged; the firmware revision and serial number are
 * then fetched on an IO coroutine and stored with the access data before true is sent. Every
 * outcome goes through confirmedChannel. Only a failed first read sends Result.Failure, and later
 * failures send Success(false).
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import android.util.Log
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.FirmwareRevision
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.joinToHexadecimalString
import com.renbetra.bluetooth.f1s.tianiharmony.TianiHarmonyConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Reads the pairing state; when it is not yet decided, writes it back and
 * stores the access data, firmware revision and serial number of the device.
 */
class DefaultTianiCommonRepositoryPairingReadCallback(
    private val confirmedChannel: Channel<Result<Boolean>>,
    private val bleDevice: CommonDevice,
    private val repository: DefaultTianiCommonRepository,
    private val device: Device,
) : BleReadCallback() {

    override fun onReadSuccess(data: ByteArray?) {
        // A null reply ends here without sending anything to the channel.
        data?.let {
            val accessData = data.joinToHexadecimalString()
            // Only the leading three bytes are compared, and a decided state returns early so no
            // write is issued.
            when {
                accessData.startsWith("010000") -> {
                    confirmedChannel.trySend(Result.Success(true))
                    return
                }
                accessData.startsWith("000000") -> {
                    confirmedChannel.trySend(Result.Success(false))
                    return
                }
            }

            // Any other start lands here; for example, a reply beginning 02 00 00 matches neither
            // branch, so the same bytes are written back to the same characteristic.
            bleDevice.write(
                TianiHarmonyConstants.PAIRING_UUID,
                data,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray?
                    ) {
                        // The string stored as access data comes from byte2String, while the
                        // prefix check above used joinToHexadecimalString.
                        val origin = com.dorrefen.bluetooth.utils.Utils.byte2String(data)

                        // The firmware and serial reads run in a coroutine on the IO dispatcher,
                        // launched from inside the write callback.
                        GlobalScope.launch(Dispatchers.IO) {
                            val response = repository.getFirmwareRevision(device)
                            // Any response other than FirmwareRevision.Value stores an empty
                            // firmware revision instead of failing the pairing.
                            val fw = when (response) {
                                is FirmwareRevision.Value -> response.firmwareRevision
                                else -> ""
                            }

                            // sn
                            repository.readSerialNumber(
                                device,
                                object : BleReadCallback() {
                                    override fun onReadSuccess(data: ByteArray?) {
                                        // The raw serial bytes pass through byte2String, then
                                        // checkSerialNumberEndRule, then hexToAscii, and the ASCII
                                        // result is what gets saved and logged.
                                        val sn =
                                            com.dorrefen.bluetooth.utils.Utils.byte2String(data)
                                        val checkedSerialNumber =
                                            repository.checkSerialNumberEndRule(
                                                sn
                                            )
                                        // A null photo or osProductId falls back to an empty
                                        // string in the save below.
                                        val asciiSerialNumber =
                                            Utils.hexToAscii(checkedSerialNumber)

                                        // Save the access data into the sp.
                                        repository.sharedPreferencesManager.putDeviceData(
                                            device.name.toString(),
                                            device.mac.toString(),
                                            origin,
                                            device.photo
                                                ?: "",
                                            device.osProductId
                                                ?: "",
                                            asciiSerialNumber,
                                            fw
                                        )

                                        // These logs run after putDeviceData returns, so the saved
                                        // message follows the actual save.
                                        Log.i(
                                            repository.TAG,
                                            "Device name: ${device.name}"
                                        )
                                        Log.i(
                                            repository.TAG,
                                            "Device MAC: ${device.mac}"
                                        )
                                        Log.i(
                                            repository.TAG,
                                            "Device access data saved"
                                        )
                                        Log.i(
                                            repository.TAG,
                                            "Device firmwareRevision: $fw"
                                        )
                                        Log.i(
                                            repository.TAG,
                                            "Device sn: $asciiSerialNumber"
                                        )

                                        // True is sent only after the serial read succeeds and the
                                        // device data is saved.
                                        confirmedChannel.trySend(
                                            Result.Success(
                                                true
                                            )
                                        )
                                    }

                                    // A failed serial read reports false, and nothing is saved for
                                    // the device.
                                    override fun onReadFailure(
                                        exception: BleException?
                                    ) {
                                        confirmedChannel.trySend(Result.Success(false))
                                    }
                                }
                            )
                        }
                    }

                    // A failed write-back reports false without reading the firmware revision or
                    // serial number.
                    override fun onWriteFailure(exception: BleException?) {
                        confirmedChannel.trySend(Result.Success(false))
                    }
                })
        }
    }

    /**
     * Only this first-read failure surfaces as an error result, carrying the exception text; for a
     * null exception, toString() gives the text "null".
     */
    override fun onReadFailure(exception: BleException?) {
        confirmedChannel.trySend(
            Result.Failure(
                Error.F1SException(
                    exception.toString()
                )
            )
        )
    }
}
