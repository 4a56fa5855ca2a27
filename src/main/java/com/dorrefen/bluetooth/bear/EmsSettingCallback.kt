/*
 * Decodes the echo of an EMS settings write and passes the on/off flag, pulse, frequency,
 * intensity and duty cycle to onReceive. If the echo is under five bytes or the write fails, this
 * class passes index and onReceive to BearCommon.returnDefaultEMSSeting instead.
 */
package com.dorrefen.bluetooth.bear

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.utils.toHexadecimalString

class EmsSettingCallback(
    private val onReceive: (Boolean, Int, Int, Int, Int) -> Unit,
    private val index: Int
) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        if (justWrite.size >= 5) {
            // The flag is on only when the first byte is exactly 0x01; any other value means off.
            val currentOnOff = justWrite[0] == (0x01).toByte()
            // Bytes 1 to 4 are read in the order pulse, frequency, intensity, duty cycle, each
            // through its hex text; bytes after index 4 are ignored.
            val emsPulse = Utils.hex2Decimal(justWrite[1].toHexadecimalString())
            val emsFrequency = Utils.hex2Decimal(justWrite[2].toHexadecimalString())
            val emsIntensity = Utils.hex2Decimal(justWrite[3].toHexadecimalString())
            val emsDutyCycle = Utils.hex2Decimal(justWrite[4].toHexadecimalString())
            onReceive(
                currentOnOff,
                emsPulse,
                emsFrequency,
                emsIntensity,
                emsDutyCycle,
            )

        }else{
            BearCommon.returnDefaultEMSSeting(index, onReceive)
        }
    }

    override fun onWriteFailure(exception: BleException?) {
        BearCommon.returnDefaultEMSSeting(index, onReceive)
    }
}
