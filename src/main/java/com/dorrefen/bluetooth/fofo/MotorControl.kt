/*
 * Builds three-byte motor speed commands from a FofoSpeed, and parses a speed back from the third
 * byte of a device response, falling back to EMPTY when it cannot.
 */
package com.dorrefen.bluetooth.fofo

import android.util.Log
import com.dorrefen.common.utils.joinToHexadecimalString

class MotorControl(val speed: FofoSpeed) {
    companion object {
        private const val TAG = "MotorControl"

        val EMPTY = MotorControl(FofoSpeed.Unknown)

        private fun logDebug(message: String) {
            Log.d(TAG, message)
        }

        /**
         * Both null and arrays shorter than three bytes go to EMPTY, so the !! below only runs on
         * an array of at least three bytes.
         */
        fun from(bytes: ByteArray?) = if (bytes?.size ?: 0 < 3) {
            logDebug("Motor control bytes size is less than 3 bytes, cannot parse values.")
            EMPTY
        } else {
            MotorControl(FofoSpeed.fromValue(bytes!![2]))
        }
    }

    private val firstBytePrefix = 0x01.toByte()
    private val secondBytePrefix = 0x01.toByte()

    val motorStopCommand = byteArrayOf(0x01, 0xFF.toByte())

    val deviceShutdownCommand = byteArrayOf(0x01, 0xFA.toByte())

    /**
     * Rebuilt on each access, for example speed byte 05 gives 01 01 05.
     */
    val command get() = byteArrayOf(firstBytePrefix, secondBytePrefix, speed.value)

    override fun toString(): String = command.joinToHexadecimalString(prefix = "0x")
}
