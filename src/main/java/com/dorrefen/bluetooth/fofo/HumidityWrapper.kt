/*
 * Collects humidity readings into one growing buffer, which Humidity.from reads once it holds
 * enough bytes.
 */
package com.dorrefen.bluetooth.fofo

import com.dorrefen.common.utils.NoByteArray

class HumidityWrapper {
    companion object {
        val ENABLE_COMMAND = byteArrayOf(0xEF.toByte())

        private val HUMIDITY_DELIMITER = byteArrayOf(0xFF.toByte(), 0xFF.toByte())
    }

    var value: ByteArray = NoByteArray

    val size get() = value.size

    fun addLatestReading(reading: ByteArray?) {
        reading?.let {
            // Null readings are ignored, and a chunk equal to the two-byte delimiter clears the
            // buffer instead of being appended.
            value = if (HUMIDITY_DELIMITER contentEquals it) NoByteArray else value.plus(it)
        }
    }
}
