/*
 * Encodes a custom mode as 0x02 followed by four speed/time byte pairs, nine bytes in all, built
 * once per instance into command. The short constructor repeats one pair in all four slots. from
 * rebuilds a mode from raw bytes and falls back to Empty when fewer than nine bytes arrive.
 */
package com.dorrefen.bluetooth.luna3

import android.util.Log
import com.dorrefen.bluetooth.Speed
import com.dorrefen.common.utils.EMPTY
import com.dorrefen.common.utils.joinToHexadecimalString

open class CustomMode(
    val speed1: Speed, val time1: Byte,
    val speed2: Speed, val time2: Byte,
    val speed3: Speed, val time3: Byte,
    val speed4: Speed, val time4: Byte
) {

    /**
     * For example, speed S with time 30 gives 02 followed by S, 1E four times.
     */
    constructor(
        segmentSpeed: Speed,
        segmentTime: Byte
    ) : this(segmentSpeed, segmentTime, segmentSpeed, segmentTime, segmentSpeed, segmentTime, segmentSpeed, segmentTime)

    open val command = byteArrayOf(
        COMMAND_PREFIX,
        speed1.value, time1,
        speed2.value, time2,
        speed3.value, time3,
        speed4.value, time4
    )

    object Empty : CustomMode(Speed.Unknown, Byte.EMPTY) {
        override fun toString() = "Empty"
    }

    override fun toString() = command.joinToHexadecimalString(":")

    companion object {
        const val COMMAND_PREFIX: Byte = 0x02
        val ENABLE_COMMAND = byteArrayOf(0x01, 0xFB.toByte())
        val CLEAR_COMMAND = byteArrayOf(0xFF.toByte())

        // Reads the four pairs from indices 0 to 7, and null or short input is logged and yields
        // Empty instead of throwing.
        fun from(bytes: ByteArray?): CustomMode = when {
            (bytes == null) || (bytes.size < 9) -> {
                logDebug("Custom Mode bytes size is less than 9 bytes, cannot parse values.")
                Empty
            }

            else -> CustomMode(
                speed1 = Speed.from(bytes[0]),
                time1 = bytes[1],
                speed2 = Speed.from(bytes[2]),
                time2 = bytes[3],
                speed3 = Speed.from(bytes[4]),
                time3 = bytes[5],
                speed4 = Speed.from(bytes[6]),
                time4 = bytes[7]
            )
        }

        // Returns the shared companion array itself.
        fun getEnableCommand(): ByteArray = ENABLE_COMMAND

        private fun logDebug(message: String) {
            Log.d("CustomMode", message)
        }
    }
}
