/*
 * Adapts notify callbacks to a coroutine. Subscription success or failure resumes the continuation
 * once, as Success(true) or a failed result. Every non-null notification is passed to onReceive,
 * whether it arrives before or after that resumption.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.data.toFailed
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NotifyDataResultCallback(
    private val onReceive: (ByteArray) -> Unit,
    private val continuation: CancellableContinuation<BaseResult<Boolean>>
) : BleNotifyCallback() {

    override fun onCharacteristicChanged(data: ByteArray?) {
        if (data == null) {
            return
        }
        onReceive.invoke(data)
    }

    override fun onNotifyFailure(exception: BleException) {
        // isActive prevents a second resume or a resume after cancellation.
        if (continuation.isActive) {
            continuation.resume(exception.toFailed())
        }
    }

    override fun onNotifySuccess() {
        if (continuation.isActive) {
            continuation.resume(BaseResult.Success(true))
        }
    }
}
