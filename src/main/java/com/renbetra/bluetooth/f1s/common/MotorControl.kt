/*
 * Represents fixed byte payloads as a closed set of variants: a stop command, a shutdown command,
 * an accelerometer check, an empty payload, and a three-byte speed command. toString renders a
 * payload as hex, and contentEquals compares payloads by content rather than by identity.
 */
package com.renbetra.bluetooth.f1s.common

import android.util.Log
import com.dorrefen.common.utils.joinToHexadecimalString
import java.util.Arrays

/**
 * The private constructor means only the nested objects and class can extend this type.
 */
abstract class MotorControl private constructor() {

    abstract val value: ByteArray

    override fun toString(): String = value.joinToHexadecimalString()

    /**
     * Equality is element by element, so a freshly built array with the same bytes matches.
     */
    fun contentEquals(bytes: ByteArray): Boolean =
        Arrays.equals(value, bytes)

    internal object MotorStop : MotorControl() {
        override val value: ByteArray = MOTOR_STOP_COMMAND
    }

    internal object DeviceShutdown : MotorControl() {
        override val value: ByteArray = DEVICE_SHUTDOWN_COMMAND
    }

    internal class Value(
        speedMainMotor: Byte,
        speedVibratorMotor: Byte
    ) : MotorControl() {
        /**
         * A speed command is the prefix followed by both speeds. For example, Value(0x10, 0x20)
         * yields the bytes 01 10 20.
         */
        override val value: ByteArray = byteArrayOf(
            FIRST_BYTE_PREFIX,
            speedMainMotor,
            speedVibratorMotor
        )
    }

    internal object Empty : MotorControl() {
        override val value: ByteArray = byteArrayOf()
    }

    internal object VerifyAccelerometer : MotorControl() {
        override val value: ByteArray = VERIFY_ACCELEROMETER
    }

    companion object {
        private fun logDebug(message: String) {
            Log.d("MotorControl", message)
        }

        private const val FIRST_BYTE_PREFIX: Byte = 0x01
        /**
         * Byte literals above 0x7F need toByte(), so 0xFF is stored as the signed value -1.
         */
        private val MOTOR_STOP_COMMAND = byteArrayOf(0x01, 0xFF.toByte())
        private val DEVICE_SHUTDOWN_COMMAND = byteArrayOf(0x01, 0xFA.toByte())
        private val VERIFY_ACCELEROMETER = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
    }

}
