/*
 * A fastble write callback whose handlers both do nothing, so passing it to a write drops that
 * write's outcome.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

class SaveDataCallback : BleWriteCallback(){
    override fun onWriteFailure(exception: BleException?) {
    }

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
    }

}
