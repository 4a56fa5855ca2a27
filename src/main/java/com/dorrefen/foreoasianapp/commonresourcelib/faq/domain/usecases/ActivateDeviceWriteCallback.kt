/*
 * Turns a BLE write result into one finish action. The action runs whether the write succeeds or
 * fails, and the progress counts and written bytes are ignored.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

internal class ActivateDeviceWriteCallback(
    private val finishCallback: () -> Unit
) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        finishCallback.invoke()
    }

    override fun onWriteFailure(exception: BleException?) {
        finishCallback.invoke()
    }
}
