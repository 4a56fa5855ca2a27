/*
 * Turns a FastBle read into a coroutine result: success with the bytes, failure through toFailed,
 * resuming only while the continuation is active.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.data.toFailed
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReadDataCallback(private val continuation: CancellableContinuation<BaseResult<ByteArray>>) :
    BleReadCallback() {

    override fun onReadSuccess(data: ByteArray?) {
        if (continuation.isActive) {
            // A null payload becomes an empty array, so Success never carries null.
            continuation.resume(BaseResult.Success(data ?: byteArrayOf()))
        }
    }

    override fun onReadFailure(exception: BleException) {
        if (continuation.isActive) {
            continuation.resume(exception.toFailed())
        }
    }
}
