package com.dorrefen.bluetooth.ufo2

import android.util.Log
import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * Allows control over the motor.
 */
sealed class MotorControl {

    companion object {

        private const val FIRST_BYTE_PREFIX: Byte = 0x1
        private const val SECOND_BYTE_PREFIX: Byte = 0x1
        private val MOTOR_STOP_COMMAND = byteArrayOf(FIRST_BYTE_PREFIX, 0xFF.toByte())
        private val DEVICE_SHUTDOWN_COMMAND = byteArrayOf(FIRST_BYTE_PREFIX, 0xFA.toByte())

        // ASCII values for 'on' and 'off'
        private val MOTOR_ON = byteArrayOf(0x6F, 0x6E, 0x00)
        private val MOTOR_OFF = byteArrayOf(0x6F, 0x66, 0x66)

        /**
         * A motor control from the raw [bytes].
         */
        fun from(bytes: ByteArray?): MotorControl =
            when {
                // Null and sizes outside 2..3 are rejected before any comparison, since every
                // known command is 2 or 3 bytes long.
                bytes == null || bytes.size < 2 || bytes.size > 3 -> {
                    logDebug("Motor control bytes size should be between 2 and 3, cannot parse values.")
                    Empty
                }

                // The fixed commands must be checked before the generic speed case, or the 3-byte
                // MOTOR_ON and MOTOR_OFF would be read as speeds.
                MotorOn.contentEquals(bytes) -> MotorOn
                MotorOff.contentEquals(bytes) -> MotorOff
                MotorStop.contentEquals(bytes) -> MotorStop
                DeviceShutdown.contentEquals(bytes) -> DeviceShutdown

                // A speed value needs the third byte
                bytes.size == 3 -> Value(bytes[2])
                else -> Empty
            }

        private fun logDebug(message: String) {
            Log.d("PtcControl", message)
        }
    }

    /** Raw bytes of the action. */
    abstract val value: ByteArray

    /**
     * Compares the content of a byte array [bytes] to the bytes of this object.
     */
    fun contentEquals(bytes: ByteArray) = value.contentEquals(bytes)

    override fun toString(): String {
        return "${value.joinToHexadecimalString()}"
    }

    /** Turns on the motor. */
    object MotorOn : MotorControl() {
        override val value = MOTOR_ON
    }

    /** Turns off the motor. */
    object MotorOff : MotorControl() {
        override val value: ByteArray = MOTOR_OFF
    }

    /** Stops the motor. */
    object MotorStop : MotorControl() {
        override val value: ByteArray = MOTOR_STOP_COMMAND
    }

    /**
     * Shuts down the device.
     */
    object DeviceShutdown : MotorControl() {
        override val value: ByteArray = DEVICE_SHUTDOWN_COMMAND
    }

    /** A custom [speed] of the motor. */
    class Value (speed: Byte) : MotorControl() {
        /**
         * A speed command is 01 01 then the speed. from() takes the third byte of any other 3-byte
         * array without checking the first two.
         */
        override val value: ByteArray = byteArrayOf(FIRST_BYTE_PREFIX, SECOND_BYTE_PREFIX, speed)
    }

    /** An empty motor control. */
    object Empty : MotorControl() {
        /**
         * With zero bytes, contentEquals matches only an empty array, and from() never returns
         * this for one.
         */
        override val value = ByteArray(0)
    }
}
