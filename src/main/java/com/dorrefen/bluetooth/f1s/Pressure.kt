/*
 * Needs at least eight bytes. Bytes 4–7 are decoded with toUnsignedLong and divided by 1000 into a
 * Float, and bytes 0–3 are never read. Null or shorter input logs and returns null.
 */
package com.dorrefen.bluetooth.f1s

import android.util.Log
import com.dorrefen.common.utils.toUnsignedLong

data class Pressure(val value: Float) {

    companion object {

        fun from(byteArray: ByteArray?): Pressure? {

            return if (byteArray != null && byteArray.size >= 8) {
                logDebug("Pressure is parsable")
                // The division is done in Float, so a decoded 101325 becomes 101.325f.
                val value = byteArray.slice(IntRange(4, 7)).toByteArray().toUnsignedLong() / 1000f
                Pressure(value)
            } else {
                logDebug("Pressure byteArray size is less than 8 bytes, cannot parse values.")
                null
            }

        }

        private fun logDebug(msg: String) {
            Log.d("Pressure", msg)
        }

    }

}
