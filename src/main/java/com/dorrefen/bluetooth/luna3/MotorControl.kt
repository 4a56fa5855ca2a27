/*
 * Wraps a motor work mode and speed and serialises them as a three-byte command that starts with
 * the prefix byte 1. from() parses a device reply by reading the mode from byte 1 and the speed
 * from byte 2, ignoring byte 0. It returns Empty for null or short input.
 */
package com.dorrefen.bluetooth.luna3

import android.util.Log
import com.dorrefen.bluetooth.Speed
import com.dorrefen.common.utils.joinToHexadecimalString

open class MotorControl(val mode: WorkMode, val speed: Speed) {
    private val bytePrefix: Byte = 1
    /**
     * The fixed commands use the same prefix; -1 and -6 are the signed forms of 0xFF and 0xFA.
     */
    val motorStopCommand = byteArrayOf(bytePrefix, -1)
    val deviceShutdownCommand = byteArrayOf(bytePrefix, -6)
    open val command = byteArrayOf(bytePrefix, mode.value, speed.value)

    enum class WorkMode(val value: Byte) {
        MODE_0(0),
        MODE_1(1),
        BOOST(2),
        MODE_3(3),
        UNKNOWN(Byte.MIN_VALUE);

        companion object {
            /**
             * Unmatched bytes map to UNKNOWN, e.g. 2 gives BOOST and 5 gives UNKNOWN.
             */
            fun fromValue(value: Byte): WorkMode = values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }

    object Empty : MotorControl(WorkMode.UNKNOWN, Speed.Unknown) {
        override fun toString(): String {
            return "Empty"
        }
    }

    override fun toString(): String {
        return command.joinToHexadecimalString(prefix = "0x")
    }

    companion object {
        private fun logDebug(message: String) {
            Log.d("MotorControl", message)
        }

        fun from(bytes: ByteArray?): MotorControl {
            if (bytes == null || bytes.size < 3) {
                logDebug("Motor control bytes size is less than 3 bytes, cannot parse values.")
                return Empty
            }
            val mode = WorkMode.fromValue(bytes[1])
            val speed = Speed.from(bytes[2])
            return MotorControl(mode, speed)
        }
    }
}
