/*
 * Defines the byte commands for the device's motors: a three-byte speed command, fixed stop,
 * shutdown and accelerometer-check commands, and an empty payload. Each variant exposes its bytes
 * through value. toString renders those bytes as hex, and contentEquals compares received bytes
 * against them.
 */
package com.dorrefen.bluetooth

import android.util.Log
import com.dorrefen.common.utils.joinToHexadecimalString

sealed class MotorControl {
    abstract val value: ByteArray

    object Empty : MotorControl() {
        override val value = byteArrayOf()
    }

    /**
     * Speeds pass through unchanged after the prefix; for example, Value(0x10, 0x00) gives the
     * bytes 01 10 00.
     */
    class Value(speedMainMotor: Byte, speedVibratorMotor: Byte) : MotorControl() {
        override val value = byteArrayOf(
            FIRST_BYTE_PREFIX,
            speedMainMotor,
            speedVibratorMotor
        )
    }

    object MotorStop : MotorControl() {
        override val value = MOTOR_STOP_COMMAND
    }

    object DeviceShutdown : MotorControl() {
        override val value = DEVICE_SHUTDOWN_COMMAND
    }

    object VerifyAccelerometer : MotorControl() {
        override val value = VERIFY_ACCELEROMETER
    }

    override fun toString() = value.joinToHexadecimalString()

    /**
     * Compares by content, because array equals checks identity; for example, MotorStop matches a
     * received array 01 FF.
     */
    fun contentEquals(bytes: ByteArray): Boolean {
        return value.contentEquals(bytes)
    }

    companion object {
        private fun logDebug(message: String) {
            Log.d("MotorControl", message)
        }

        /**
         * Speed, stop and shutdown commands start with this byte, but the accelerometer command
         * does not.
         */
        private const val FIRST_BYTE_PREFIX: Byte = 0x01
        private val MOTOR_STOP_COMMAND = byteArrayOf(FIRST_BYTE_PREFIX, 0xFF.toByte())
        private val DEVICE_SHUTDOWN_COMMAND = byteArrayOf(FIRST_BYTE_PREFIX, 0xFA.toByte())
        private val VERIFY_ACCELEROMETER = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
    }
}
