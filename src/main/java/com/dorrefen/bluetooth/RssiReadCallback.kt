/*
 * Turns FastBle's RSSI callback into a coroutine result: success with the rssi value, failure
 * through toFailed; once the continuation is no longer active, later calls are ignored.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleRssiCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.data.toFailed
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RssiReadCallback(private val continuation: CancellableContinuation<BaseResult<Int>>) :
    BleRssiCallback() {

    override fun onRssiFailure(exception: BleException) {
        if (continuation.isActive) {
            continuation.resume(exception.toFailed())
        }
    }

    override fun onRssiSuccess(rssi: Int) {
        if (continuation.isActive) {
            continuation.resume(BaseResult.Success(rssi))
        }
    }
}
