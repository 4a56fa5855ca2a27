/*
 * Turns a BLE read into an offline use time, reported to function as an integer, with -1 meaning
 * no value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.util.Log
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.utils.joinToHexadecimalString

class OfflineUseTimeReadCallback(private val function: (Int) -> Unit) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray?) {
        // The first four hex characters are parsed as one base-16 number. For example, a string
        // starting "012C" gives 300. Null data or fewer than four characters gives null here, and
        // so -1.
        val value = data?.joinToHexadecimalString()?.takeIf { it.length >= 4 }?.substring(0, 4)
        if (value != null) {
            val number = value.toInt(16)
            function(number)
        } else {
            function(-1)
        }
    }

    /**
     * A failed read reports -1, the same value as unusable data, so callers cannot tell the two
     * apart.
     */
    override fun onReadFailure(exception: BleException?) {
        Log.d("other device", "readOfflineUseTime onReadFailure: $exception")
        function(-1)
    }
}
