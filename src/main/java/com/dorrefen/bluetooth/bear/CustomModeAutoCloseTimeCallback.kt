/*
 * Stores an auto-close time, taken from the bytes echoed by a BLE write, into a caller-owned
 * Ref.IntRef. A write failure or an echo under two bytes stores 180 instead.
 */
package com.dorrefen.bluetooth.bear

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.utils.joinToHexadecimalString
import kotlin.jvm.internal.Ref

class CustomModeAutoCloseTimeCallback(
    private val result: Ref.IntRef
) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        if (justWrite.size >= 2) {
            // Only the first four characters of the echo's hex text are passed to
            // Utils.hex2Decimal; any further bytes are ignored.
            val autoCloseTime = Utils.hex2Decimal(justWrite.joinToHexadecimalString().substring(0, 4))
            result.element = autoCloseTime
        } else {
            result.element = 180
        }
    }

    override fun onWriteFailure(exception: BleException?) {
        result.element =
            180
    }
}
