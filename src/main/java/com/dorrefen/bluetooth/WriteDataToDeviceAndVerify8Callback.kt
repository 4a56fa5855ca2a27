package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.utils.joinToHexadecimalString
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with a pair: true with the written bytes as a hex string, or false
 * with null; the optional callback is told first.
 */
class WriteDataToDeviceAndVerify8Callback(
    private val continuation: CancellableContinuation<Pair<Boolean, String?>>,
    private val callback: BleWriteCallback?
) : BleWriteCallback() {

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        // The forwarded callback sits inside the isActive check, so it hears only the first
        // result; later progress calls after the resume reach neither it nor the coroutine.
        if (continuation.isActive) {
            callback?.onWriteSuccess(current, total, justWrite)
            // A null justWrite still counts as success, with null as the second value.
            continuation.resume(Pair(true, justWrite?.joinToHexadecimalString()))
        }
    }

    override fun onWriteFailure(exception: BleException) {
        if (continuation.isActive) {
            callback?.onWriteFailure(exception)
            continuation.resume(Pair(false, null))
        }
    }
}
