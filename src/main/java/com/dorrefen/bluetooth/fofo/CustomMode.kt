/*
 * Models a four-segment speed and time program and encodes it as a nine-byte command: prefix byte
 * 2, then four speed and time pairs. The second constructor repeats one segment four times. from
 * reads bytes 0 to 7 as those pairs and returns the shared EMPTY instance for null or short input.
 */
package com.dorrefen.bluetooth.fofo

import android.util.Log
import com.dorrefen.common.utils.EMPTY
import com.dorrefen.common.utils.joinToHexadecimalString

class CustomMode(
    val speed1: FofoSpeed,
    val time1: Byte,
    val speed2: FofoSpeed,
    val time2: Byte,
    val speed3: FofoSpeed,
    val time3: Byte,
    val speed4: FofoSpeed,
    val time4: Byte
) {
    constructor(segmentSpeed: FofoSpeed, segmentTime: Byte) : this(
        speed1 = segmentSpeed,
        time1 = segmentTime,
        speed2 = segmentSpeed,
        time2 = segmentTime,
        speed3 = segmentSpeed,
        time3 = segmentTime,
        speed4 = segmentSpeed,
        time4 = segmentTime,
    )

    /**
     * Must stay above command, because properties initialize in declaration order and command
     * would otherwise read 0.
     */
    private val commandPrefix: Byte = 2

    /**
     * Built once at construction, so fields and command stay in step.
     */
    val command = byteArrayOf(
        commandPrefix,
        speed1.value, time1,
        speed2.value, time2,
        speed3.value, time3,
        speed4.value, time4)

    override fun toString(): String =
        command.joinToHexadecimalString(":")

    companion object {
        fun from(bytes: ByteArray?): CustomMode {
            // Validate length
            if (bytes == null || bytes.count() < 9) {
                logDebug("Custom Mode bytes size is less than 9 bytes, cannot parse values.")
                return CustomMode.EMPTY
            }

            return CustomMode(
                speed1 = FofoSpeed.fromValue(byteValue = bytes[0]),
                time1 = bytes[1],
                speed2 = FofoSpeed.fromValue(byteValue = bytes[2]),
                time2 = bytes[3],
                speed3 = FofoSpeed.fromValue(byteValue = bytes[4]),
                time3 = bytes[5],
                speed4 = FofoSpeed.fromValue(byteValue = bytes[6]),
                time4 = bytes[7]
            )
        }

        val ENABLE_COMMAND = byteArrayOf(
            0x01.toByte(),
            0xFB.toByte()
        )

        val CLEAR_COMMAND = byteArrayOf(0x03.toByte())

        // All four segments use Unknown speed and Byte.EMPTY time.
        val EMPTY =
            CustomMode(FofoSpeed.Unknown, Byte.EMPTY)
        // Returns the same array object as ENABLE_COMMAND, so a change made through either is seen
        // by both.
        val enableCommand: ByteArray
            get() = ENABLE_COMMAND

        private fun logDebug(message: String) {
            Log.d(CustomMode::class.java.simpleName, message)
        }
    }
}
