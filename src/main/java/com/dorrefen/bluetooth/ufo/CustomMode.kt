/*
 * Models the custom-mode payload as a sealed set of commands. Read, Clear and ClearMode3toMode8
 * are single bytes, Empty has no bytes, and Value lays out three steps of time, ptc, color and
 * speed in 12 bytes. from rebuilds a Value from received bytes by decoding each field at its fixed
 * offset. toString prints the command as unseparated hex, except for Empty, which prints its name.
 */
package com.dorrefen.bluetooth.ufo

import com.dorrefen.bluetooth.utils.isNullOrEmpty
import android.util.Log
import com.dorrefen.common.utils.joinToHexadecimalString

sealed class CustomMode private constructor(val command: ByteArray) {
    object Read : CustomMode(byteArrayOf(0xFF.toByte()))
    /**
     * Bytes follow step order, each step being time, ptc, color value and speed value: step 1
     * fills offsets 0-3, step 2 fills 4-7 and step 3 fills 8-11.
     */
    class Value(
        time1: Byte,
        ptc1: Byte,
        color1: LedColor,
        speed1: UfoSpeed,
        time2: Byte,
        ptc2: Byte,
        color2: LedColor,
        speed2: UfoSpeed,
        time3: Byte,
        ptc3: Byte,
        color3: LedColor,
        speed3: UfoSpeed,
    ) : CustomMode(
        byteArrayOf(
            time1,
            ptc1,
            color1.value,
            speed1.value,
            time2,
            ptc2,
            color2.value,
            speed2.value,
            time3,
            ptc3,
            color3.value,
            speed3.value,
        )
    )

    object Empty : CustomMode(byteArrayOf()) {
        override fun toString(): String {
            return "Empty"
        }
    }

    object Clear : CustomMode(byteArrayOf(0xFC.toByte()))
    object ClearMode3toMode8 : CustomMode(byteArrayOf(0xFD.toByte()))

    override fun toString(): String {
        return command.joinToHexadecimalString(separator = "")
    }

    companion object {
        fun from(bytes: ByteArray?): CustomMode {
            // Any array shorter than 12 bytes yields Empty, and bytes past offset 11 are ignored.
            if (bytes.isNullOrEmpty() || bytes.size < 12) {
                logDebug("Mode N bytes are null or empty, returning empty UfoCustomMode.")
                return Empty
            }
            return Value(
                time1 = bytes[0],
                ptc1 = bytes[1],
                color1 = LedColor.from(bytes[2]),
                speed1 = UfoSpeed.fromValue(bytes[3]),
                time2 = bytes[4],
                ptc2 = bytes[5],
                color2 = LedColor.from(bytes[6]),
                speed2 = UfoSpeed.fromValue(bytes[7]),
                time3 = bytes[8],
                ptc3 = bytes[9],
                color3 = LedColor.from(bytes[10]),
                speed3 = UfoSpeed.fromValue(bytes[11]),
            )
        }

        fun logDebug(message: String) {
            Log.d("CustomMode", message)
        }
    }
}
