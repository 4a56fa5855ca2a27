package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

/**
 * blockAfter runs on success and on failure alike, so callers continue either way; a failure
 * runs onFailure first.
 */
class WriteTreatmentCallback(blockAfter: () -> Unit, private val onFailure: () -> Unit) : BleWriteCallback() {

    private val afterWrite = blockAfter

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        afterWrite()
    }

    override fun onWriteFailure(exception: BleException?) {
        onFailure()
        afterWrite()
    }

}
