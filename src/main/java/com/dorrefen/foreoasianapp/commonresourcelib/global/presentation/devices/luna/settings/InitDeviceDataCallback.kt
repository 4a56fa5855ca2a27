/*
 * Acts as a BLE write callback that takes no action on either a successful or a failed write.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

class InitDeviceDataCallback : BleWriteCallback() {

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
    }

    override fun onWriteFailure(exception: BleException?) {
    }
}
