package com.dorrefen.bluetooth.luna3.luna3plus

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

/**
 * Write callback for notify called.
 * Sets MTU after successful write.
 */
internal class NotifyMtuWriteCallback(
    private val luna3Plus: Luna3Plus,
) : BleWriteCallback() {

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        // The MTU request is sent only after the notify write succeeds; on failure the MTU is left
        // unchanged.
        luna3Plus.setMtu(65, null)
    }

    override fun onWriteFailure(exception: BleException?) {
        // No-op
    }
}
