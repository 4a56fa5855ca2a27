/*
 * Holds a single integer reading taken from a payload of two or more bytes via toUnsignedInt. A
 * null or one-byte array returns null after a debug log.
 */
package com.dorrefen.bluetooth.f1s

import android.util.Log
import com.dorrefen.common.utils.toUnsignedInt

data class Hall(val value: Int) {

    companion object {

        fun from(byteArray: ByteArray?): Hall? {

            return if (byteArray != null && byteArray.size >= 2) {

                logDebug("Hall is parsable")

                // The full array is decoded, so any extra bytes beyond two take part in the
                // result.
                val value = byteArray.toUnsignedInt()

                Hall(value)

            } else {
                logDebug("Hall byteArray size is less than 2 bytes, cannot parse values.")
                null
            }

        }

        private fun logDebug(msg: String) {
            Log.d("Hall", msg)
        }

    }

}
