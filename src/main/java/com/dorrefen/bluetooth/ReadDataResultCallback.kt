/*
 * Turns a single read into a coroutine result: success resumes with the bytes, or with an empty
 * array when they are null, and failure resumes with a failed result built from the exception.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.data.toFailed
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ReadDataResultCallback(
    private val continuation: CancellableContinuation<BaseResult<ByteArray>>
) : BleReadCallback() {

    override fun onReadSuccess(data: ByteArray?) {
        // Skipped when the continuation was already resumed or cancelled.
        if (continuation.isActive) {
            continuation.resume(BaseResult.Success(data ?: byteArrayOf()))
        }
    }

    override fun onReadFailure(exception: BleException) {
        if (continuation.isActive) {
            continuation.resume(exception.toFailed())
        }
    }
}
