/*
 * Write callback for the BLE library that accepts and discards both the failure and the success
 * report; its internal constructor keeps creation within this module.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

class InitDeviceDataCallback internal constructor() : BleWriteCallback() {

    override fun onWriteFailure(exception: BleException) {

    }

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {

    }
}
