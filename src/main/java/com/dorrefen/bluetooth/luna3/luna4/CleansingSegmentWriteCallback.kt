/*
 * A fastble write callback whose success and failure handlers both do nothing; it can only be
 * constructed within its module.
 */
package com.dorrefen.bluetooth.luna3.luna4

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

class CleansingSegmentWriteCallback internal constructor() : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
    }

    override fun onWriteFailure(exception: BleException) {

    }
}
