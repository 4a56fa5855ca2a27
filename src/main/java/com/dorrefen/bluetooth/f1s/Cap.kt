/*
 * Reads a payload's first byte as a boolean flag: zero is false and any other value is true. Null
 * or empty input returns the shared Empty object rather than null, so callers always receive a
 * Cap.
 */
package com.dorrefen.bluetooth.f1s

import android.util.Log
import com.dorrefen.common.utils.joinToHexadecimalString

open class Cap(val value: Boolean) {

    companion object {

        fun from(bytes: ByteArray?): Cap {

            if (bytes == null || bytes.isEmpty()) {
                logDebug("Cap Sensor bytes size is less than 1 bytes, cannot parse values.")
                return Empty
            }

            logDebug("Cap sensor parsable - ${bytes.joinToHexadecimalString()}")

            // Bytes after the first are ignored, so [0x00, 0x01] still gives false.
            val value = bytes[0] != 0.toByte()
            return Cap(value)

        }

        private fun logDebug(msg: String) {
            Log.d("Cap", msg)
        }

    }

    /**
     * Empty also carries false, so it can be told apart from a parsed false only by identity or
     * its toString.
     */
    object Empty : Cap(false) {
        override fun toString(): String {
            return "Empty"
        }
    }

}
