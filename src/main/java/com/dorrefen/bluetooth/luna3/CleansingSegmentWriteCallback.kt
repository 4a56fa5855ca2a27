/*
 * A write callback whose success and failure hooks both do nothing, so write outcomes are not
 * acted on.
 */
package com.dorrefen.bluetooth.luna3

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

class CleansingSegmentWriteCallback : BleWriteCallback() {
    override fun onWriteFailure(exception: BleException?) {
    }

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
    }
}
