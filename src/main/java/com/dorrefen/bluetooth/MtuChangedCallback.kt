/*
 * Turns FastBle's MTU callback into a coroutine result: a change resumes with
 * BaseResult.Success(mtu), a failure with the exception mapped by toFailed.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.data.toFailed
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MtuChangedCallback(private val continuation: CancellableContinuation<BaseResult<Int>>) :
    BleMtuChangedCallback() {

    override fun onSetMTUFailure(exception: BleException) {
        // After cancellation or a first resume isActive is false, so a late or repeated callback
        // is dropped rather than resuming twice, which throws.
        if (continuation.isActive) {
            continuation.resume(exception.toFailed())
        }
    }

    override fun onMtuChanged(mtu: Int) {
        if (continuation.isActive) {
            continuation.resume(BaseResult.Success(mtu))
        }
    }
}
