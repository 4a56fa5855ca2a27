/*
 * Maps a one-byte temperature mode to one of the objects hot, cold, off or Unknown, and each
 * object back to a one-byte command. Incoming bytes go through from(ByteArray), which reads only
 * the first byte, ignores any others, and passes it to from(Byte); from(String, Boolean) maps mode
 * names instead.
 */
package com.dorrefen.bluetooth.ufo

import android.util.Log
import com.dorrefen.common.utils.EMPTY
import com.dorrefen.common.utils.joinToHexadecimalString
import java.util.Locale

sealed class UFOTemperature(val value: Byte) {

    object Unknown : UFOTemperature(Byte.EMPTY) {
        override fun toString() = "Unknown"
    }

    object hot : UFOTemperature(0x01)
    object cold : UFOTemperature(0x02)
    object off : UFOTemperature(0x03)

    /**
     * Built once from value; for example, cold gives the one-byte array 0x02, which toString shows
     * in hexadecimal.
     */
    val command: ByteArray = byteArrayOf(value)

    override fun toString() = command.joinToHexadecimalString()

    companion object {
        fun from(bytes: ByteArray?): UFOTemperature = when {
            bytes == null || bytes.isEmpty() -> {
                // If the bytes array is null or empty we cannot parse the values.
                logDebug("Led Control bytes is null or empty, returning Unknown.")
                Unknown
            }
            else -> from(bytes.first())
        }

        fun from(value: Byte): UFOTemperature = when (value) {
            hot.value -> hot
            cold.value -> cold
            off.value -> off
            else -> Unknown
        }

        /**
         * Names are matched without regard to case, so "cold" and "Cold" both match; any other
         * name gives Unknown.
         */
        fun from(value: String, isUfo: Boolean): UFOTemperature = when (value.uppercase(Locale.ENGLISH)) {
            "HOT" -> hot
            "OFF" -> off
            "COLD" -> {
                // When isUfo is false, "COLD" falls back to off.
                if (isUfo) cold
                else off
            }
            else -> Unknown
        }

        /**
         * Helper method that prints a message to the Logcat.
         * @param message the message to print.
         */
        private fun logDebug(message: String) {
            Log.d(UFOTemperature::class.java.simpleName, message)
        }
    }
}
