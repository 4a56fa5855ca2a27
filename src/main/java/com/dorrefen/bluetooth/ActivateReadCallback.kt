/*
 * Continues activation from a read result. If the read bytes' string form starts with "00", it
 * activates by chip id or serial number, then handles the wake characteristic. With no service
 * found for the wake UUID, or a wake read starting with "01", it reports success to the optional
 * write callback at once. Otherwise it writes WakeUp.Enabled, even after a failed wake read. A
 * failed first read is passed on as a write failure.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.clj.fastble.exception.OtherException
import com.dorrefen.bluetooth.utils.Utils
import java.util.UUID

class ActivateReadCallback(
    private val isActivateWithChipId: Boolean,
    private val device: CommonDevice,
    private val activateUUID: UUID,
    private val serialNumberOrChipId: String,
    private val isVerify: Boolean,
    private val callback: BleWriteCallback?
) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        // The wake handling below runs whether or not this prefix matched.
        if (Utils.byte2String(data).startsWith("00")) {
            if (isActivateWithChipId) {
                device.activateWithChipId(activateUUID, serialNumberOrChipId, isVerify)
            } else {
                device.activateWithSerialNumber(activateUUID, serialNumberOrChipId, isVerify)
            }
        }
        val uuid = device.wakeUUID
        if (BaseDevice.getServiceUUID(
                device.bleDevice, uuid.toString()
            ).isNullOrBlank()
        ) {
            callback?.onWriteSuccess(0, 0, byteArrayOf())
            return
        }
        device.read(uuid, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                if (Utils.byte2String(data).startsWith("01")) {
                    callback?.onWriteSuccess(0, 0, byteArrayOf())
                    return
                }
                device.write(uuid, byteArrayOf(WakeUp.Enabled.value), callback)
            }

            override fun onReadFailure(exception: BleException?) {
                device.write(uuid, byteArrayOf(WakeUp.Enabled.value), callback)
            }

        })
    }

    override fun onReadFailure(exception: BleException?) {
        callback?.onWriteFailure(OtherException(exception?.description))
    }
}
