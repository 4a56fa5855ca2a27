/*
 * Represents LED power settings as three colour/power byte pairs in a six-byte command, with Empty
 * used when there is nothing to send. from decodes received bytes pair by pair through
 * LedColor.from. toString prints the command as unseparated hex, or "Empty" for the empty case.
 */
package com.dorrefen.bluetooth.ufo

import com.dorrefen.bluetooth.utils.isNullOrEmpty
import android.util.Log
import com.dorrefen.common.utils.joinToHexadecimalString

sealed class LedPower private constructor(val command: ByteArray) {
    class Value(
        color1: LedColor,
        color1Power: Byte,
        color2: LedColor,
        color2Power: Byte,
        color3: LedColor,
        color3Power: Byte,
    ) : LedPower(
        byteArrayOf(
            color1.value,
            color1Power,
            color2.value,
            color2Power,
            color3.value,
            color3Power,
        )
    )

    object Empty : LedPower(byteArrayOf()) {
        override fun toString(): String {
            return "Empty"
        }
    }

    override fun toString(): String {
        return command.joinToHexadecimalString(separator = "")
    }

    companion object {
        fun from(bytes: ByteArray?): LedPower {
            // Fewer than six bytes give Empty, and any bytes after the sixth are dropped.
            if (bytes.isNullOrEmpty() || bytes.size < 6) {
                logDebug("Led Power bytes is null or to few, returning Empty.")
                return Empty
            }
            return Value(
                LedColor.from(bytes[0]),
                bytes[1],
                LedColor.from(bytes[2]),
                bytes[3],
                LedColor.from(bytes[4]),
                bytes[5],
            )
        }

        private fun logDebug(message: String) {
            Log.d("LedPower", message)
        }
    }
}
