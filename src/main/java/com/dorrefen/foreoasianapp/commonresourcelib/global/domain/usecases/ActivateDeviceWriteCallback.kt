/*
 * Turns a BLE write result into a single finish callback, so the caller carries on whether the
 * write succeeded or failed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

class ActivateDeviceWriteCallback(
    private val finishCallback: () -> Unit
) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        finishCallback.invoke()
    }
    /**
     * The exception is dropped here, so callers cannot tell a failed write from a successful one.
     */
    override fun onWriteFailure(exception: BleException?) {
        finishCallback.invoke()
    }
}
