/*
 * Adapts a BLE notification subscription to a single callback: each changed characteristic value
 * arrives as a hex string, and a failed subscription arrives as null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.utils.joinToHexadecimalString

class NotifyBatteryInfoCallback(private val block: (message: String?) -> Unit) :
    BleNotifyCallback() {
    override fun onNotifyFailure(exception: BleException?) {
        block(null)
    }

    override fun onCharacteristicChanged(data: ByteArray?) {
        block(data?.joinToHexadecimalString())
    }

    override fun onNotifySuccess() {
    }
}
