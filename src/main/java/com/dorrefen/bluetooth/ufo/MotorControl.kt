/*
 * Builds a three-byte motor command from a Speed: two fixed 0x01 prefix bytes followed by the
 * speed's value byte. from reads the speed from the third byte of a received array, or returns
 * Empty for null or shorter input. Each instance also carries fixed two-byte stop and shutdown
 * commands.
 */
package com.dorrefen.bluetooth.ufo

import com.dorrefen.bluetooth.Speed
import com.dorrefen.common.utils.joinToHexadecimalString

open class MotorControl(
    val speed: Speed
) {
    override fun toString(): String {
        return this.command.joinToHexadecimalString(separator = "")
    }

    object Empty : MotorControl(Speed.Unknown) {
        override fun toString(): String {
            return "Empty"
        }
    }

    private val firstBytePrefix = 0x01.toByte()
    private val secondBytePrefix = 0x01.toByte()

    /**
     * Computed on each access, so every read returns a new array that reflects the current speed.
     */
    val command: ByteArray
        get() {
            return byteArrayOf(
                firstBytePrefix,
                secondBytePrefix,
                this.speed.value
            )
        }

    val motorStopCommand = byteArrayOf(0x01.toByte(), 0xFF.toByte())
    val deviceShutdownCommand = byteArrayOf(0x01.toByte(), 0xFA.toByte())

    companion object {

        val MOTOR_1 = 1
        val TEMPERATURE = 2
        val MODE_CONTINUOUS = 1

        fun from(bytes: ByteArray?): MotorControl = when {
            // The first two bytes are not checked against the prefixes, and only bytes[2] is used.
            bytes == null || bytes.size < 3 -> Empty
            else -> MotorControl(Speed.from(bytes[2]))
        }

        fun from(b: Byte): MotorControl = MotorControl(
            Speed.from(b)
        )
    }
}
