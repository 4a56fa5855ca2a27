/*
 * Represents a six-byte anti-aging motor setting: mode, time, high and low speed, and the time
 * spent at each. It is either parsed from device bytes or built for sending through command. Both
 * parsers fall back to Empty on null or short input.
 */
package com.dorrefen.bluetooth.luna3

import android.util.Log
import com.dorrefen.bluetooth.Speed
import com.dorrefen.common.utils.EMPTY

open class AntiAgingCommand(
    antiAgingMotorMode: AntiAgingMotorMode,
    val time: Byte,
    highSpeed: Speed,
    lowSpeed: Speed,
    highSpeedTime: Byte,
    lowSpeedTime: Byte
) {
    companion object {
        private const val TAG = "AntiAgingCommand"

        private fun logDebug(message: String) {
            Log.d(TAG, message)
        }

        fun from(bytes: ByteArray?) = when {
            // Bytes after the sixth are ignored, and the !! below is reached only when the array
            // has six or more bytes.
            bytes?.size ?: 0 < 6 -> {
                logDebug("Bytes size is less than 6 bytes, cannot parse value.")
                Empty
            }
            else -> AntiAgingCommand(
                AntiAgingMotorMode.fromValue(bytes!![0]),
                bytes[1],
                Speed.from(bytes[2]),
                Speed.from(bytes[3]),
                bytes[4],
                bytes[5]
            )
        }

        /**
         * Uses the same layout as from, but needs at least seven bytes and decodes the low speed
         * with Speed.fromMinMax, and the seventh byte is never read.
         */
        fun fromMinMax(bytes: ByteArray?) = when {
            bytes?.size ?: 0 < 7 -> {
                logDebug("Bytes size is less than 6 bytes, cannot parse value.")
                Empty
            }
            else -> AntiAgingCommand(
                AntiAgingMotorMode.fromValue(bytes!![0]),
                bytes[1],
                Speed.from(bytes[2]),
                Speed.fromMinMax(bytes[3]),
                bytes[4],
                bytes[5]
            )
        }
    }

    object Empty : AntiAgingCommand(
        AntiAgingMotorMode.UNKNOWN, Byte.EMPTY,
        Speed.Unknown, Speed.Unknown, Byte.EMPTY, Byte.EMPTY
    ) {
        override fun toString(): String = "Empty"
    }

    /**
     * Built once at construction, in the same byte order the parsers read.
     */
    open val command = byteArrayOf(
        antiAgingMotorMode.value,
        time,
        highSpeed.value,
        lowSpeed.value,
        highSpeedTime,
        lowSpeedTime
    )
}
