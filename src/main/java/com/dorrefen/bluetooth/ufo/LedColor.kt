/*
 * Maps single LED colour bytes to named colour objects and back, with each object holding its byte
 * and a one-byte command. Colours can come from names, from received arrays or from single bytes.
 * Unknown is returned only for a null or empty array, while unrecognised names and bytes fall back
 * to Off.
 */
package com.dorrefen.bluetooth.ufo

import com.dorrefen.bluetooth.utils.isNullOrEmpty
import android.util.Log
import com.dorrefen.common.utils.EMPTY
import com.dorrefen.common.utils.joinToHexadecimalString

sealed class LedColor private constructor(val value: Byte) {
    val command: ByteArray = byteArrayOf(value)

    object Off: LedColor(0x08)
    object Blue: LedColor(0x04)
    object Green: LedColor(0x03)
    object BlueGreen: LedColor(0x07)
    object Red: LedColor(0x02)
    object RedBlue: LedColor(0x06)
    object RedGreen: LedColor(0x05)
    object White: LedColor(0x01)
    object Unknown: LedColor(Byte.EMPTY){
        override fun toString(): String {
            return "Unknown"
        }
    }

    override fun toString(): String {
        return command.joinToHexadecimalString(separator = "")
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "red" or an unlisted name yields Off.
         */
        fun from(value: String): LedColor {
            return when (value) {
                "OFF" -> Off
                "RED" -> Red
                "BLUE" -> Blue
                "RED_BLUE" -> RedBlue
                "GREEN" -> Green
                "WHITE" -> White
                "RED_GREEN" -> RedGreen
                "BLUE_GREEN" -> BlueGreen
                else -> Off
            }
        }

        /**
         * Only the first byte is read, and any further bytes in the array are ignored.
         */
        fun from(bytes: ByteArray?): LedColor {
            if (bytes.isNullOrEmpty()) {
                logDebug("Led Control bytes is null or empty, returning Unknown.")
                return Unknown
            }
            return from(bytes.first())
        }

        fun from(value: Byte): LedColor {
            // No branch returns Unknown, so any byte outside the eight listed values yields Off.
            return when(value) {
                White.value -> White
                Red.value -> Red
                Green.value -> Green
                Blue.value -> Blue
                RedGreen.value -> RedGreen
                RedBlue.value -> RedBlue
                BlueGreen.value -> BlueGreen
                Off.value -> Off
                else -> Off
            }
        }

        private fun logDebug(message: String) {
            Log.d("LedColor", message)
        }
    }
}
