/*
 * BLE write callback that runs the supplied action only when the write succeeds; a failed write
 * leaves it unrun.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

class ClearAllTreatmentCallback(private val blockAfter: () -> Unit) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        blockAfter()
    }

    override fun onWriteFailure(exception: BleException?) {

    }
}
