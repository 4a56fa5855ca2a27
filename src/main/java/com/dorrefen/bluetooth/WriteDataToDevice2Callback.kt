/*
 * Resumes the waiting coroutine with true on write success and false on failure, and the exception
 * is dropped.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class WriteDataToDevice2Callback(private val continuation: CancellableContinuation<Boolean>) :
    BleWriteCallback() {

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        // If success is reported several times, as with current/total progress, only the first
        // call resumes.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    override fun onWriteFailure(exception: BleException) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }
}
