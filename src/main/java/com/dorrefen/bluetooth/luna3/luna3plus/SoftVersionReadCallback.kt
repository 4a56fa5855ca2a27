/*
 * Bridges a soft version read into a suspended coroutine. On success it resumes with
 * judgeSoftVersion of the parsed revision; on failure it resumes with 2.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.SoftwareRevision
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Read callback for soft version.
 * Judges the soft version type and resumes the coroutine.
 */
internal class SoftVersionReadCallback(
    private val continuation: CancellableContinuation<Int>,
    private val luna3Plus: Luna3Plus,
) : BleReadCallback() {

    override fun onReadSuccess(data: ByteArray?) {
        // Checking isActive skips a continuation that was cancelled or already resumed, so a late
        // callback does nothing.
        if (continuation.isActive) {
            val value = luna3Plus.judgeSoftVersion(SoftwareRevision.from(data).value)
            continuation.resume(value)
        }
    }

    override fun onReadFailure(exception: BleException?) {
        if (continuation.isActive) {
            continuation.resume(2)
        }
    }
}
