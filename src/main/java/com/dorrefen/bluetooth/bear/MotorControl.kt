/*
 * Represents motor control messages as byte arrays: two fixed two-byte commands for stop and
 * shutdown, and three-byte Value commands that carry a motor state. from first compares a received
 * array with the fixed commands by content, then treats any other three-byte array as a Value.
 * Every other shape becomes Empty.
 */
package com.dorrefen.bluetooth.bear

import android.util.Log
import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * @property value value of this [MotorControl] as a ByteArray
 */
sealed class MotorControl(
    val value: ByteArray
) {

    companion object {
        private const val FIRST_BYTE_PREFIX: Byte = 0x01
        private const val SECOND_BYTE_PREFIX: Byte = 0x00

        fun from(bytes: ByteArray?): MotorControl {
            if (bytes == null || bytes.size < 2 || bytes.size > 3) {
                logDebug("Motor control bytes size should be between 2 and 3, cannot parse values.")
                return Empty
            }

            // Examples: [0x01, 0xFF] gives MotorStop, [0x01, 0x00, 0x01] gives Value(On), and
            // [0x01, 0x00] gives Empty. For three bytes only index 2 is read, and the first two
            // are not checked.
            return when {
                DeviceShutdown.contentEquals(bytes) -> DeviceShutdown
                MotorStop.contentEquals(bytes) -> MotorStop
                bytes.size == 3 -> Value(MotorState.from(bytes[2]))
                else -> Empty
            }
        }

        private fun logDebug(message: String) {
            Log.d("MotorControl", message)
        }
    }

    /**
     * @return true when both ByteArrays contain each others values
     */
    fun contentEquals(bytes: ByteArray): Boolean {
        return value.contentEquals(bytes)
    }

    object Empty : MotorControl(byteArrayOf(0))

    object MotorStop : MotorControl(byteArrayOf(FIRST_BYTE_PREFIX, 0xFFu.toByte()))

    object DeviceShutdown : MotorControl(byteArrayOf(FIRST_BYTE_PREFIX, 0xFAu.toByte()))

    class Value(
        motorState: MotorState
    ) : MotorControl(
        byteArrayOf(
            FIRST_BYTE_PREFIX,
            SECOND_BYTE_PREFIX,
            motorState.value
        )
    )

    override fun toString(): String {
        return value.joinToHexadecimalString(prefix = "0x")
    }
}
