/*
 * Turns a BLE read result into one callback that gets a hex string on success or null on failure.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.utils.joinToHexadecimalString

class BatteryInfoReadCallback(private val block: (value: String?) -> Unit) :
    BleReadCallback() {
    override fun onReadSuccess(data: ByteArray?) {
        block(data?.joinToHexadecimalString())
    }

    override fun onReadFailure(exception: BleException?) {
        // A failed read and a null payload both reach the block as null.
        block(null)
    }
}
