/*
 * Gives a BLE write callback whose success and failure handlers are both empty, so neither a
 * completed write nor a BleException causes any action.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

class GlobalTelinkLuna3PlusCleaningFragmentSaveDataCallback1 : BleWriteCallback() {

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
    }

    override fun onWriteFailure(exception: BleException?) {
    }
}
