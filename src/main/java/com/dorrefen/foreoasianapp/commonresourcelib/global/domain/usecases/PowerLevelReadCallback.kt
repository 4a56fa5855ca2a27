/*
 * Turns a BLE read into a power level from the first two hex characters and passes it to function.
 * A null result or a failed read reports -1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.util.Log
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.utils.joinToHexadecimalString

class PowerLevelReadCallback(private val function: (Int) -> Unit) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray?) {
        // The first two hex characters are parsed as base 16. For example, a string beginning "64"
        // yields 100.
        val value = data?.joinToHexadecimalString()?.substring(0, 2)
        if (value != null) {
            val number = value.toInt(16)
            function(number)
        } else {
            function(-1)
        }
    }

    override fun onReadFailure(exception: BleException?) {
        Log.d("other device", "readPowerLevel onReadFailure: $exception")
        function(-1)
    }
}
