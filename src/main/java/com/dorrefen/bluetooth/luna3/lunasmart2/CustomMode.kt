package com.dorrefen.bluetooth.luna3.lunasmart2

import android.util.Log
import com.dorrefen.common.utils.EMPTY
import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * Setup of a custom mode with [speed1]/[time1], [speed2]/[time2], [speed3]/[time3], [speed4]/[time4].
 * This setup is available with a secondary constructor for when the speed is the same for all the
 * speeds [speed1], [speed2], [speed3], [speed4].
 *
 * @property speed1 The first speed.
 * @property time1 The duration of the first speed.
 * @property speed2 The second speed.
 * @property time2 The duration of the second speed.
 * @property speed3 The third speed.
 * @property time3 The duration of the third speed.
 * @property speed4 The fourth speed.
 * @property time4 The duration of the fourth speed.
 */
class CustomMode(
        val speed1: LunaSmart2Speed, val time1: Byte,
        val speed2: LunaSmart2Speed, val time2: Byte,
        val speed3: LunaSmart2Speed, val time3: Byte,
        val speed4: LunaSmart2Speed, val time4: Byte
) {
    /**
     * Repeats one speed/time pair for all four segments; for a speed with value v and time 0x05
     * the command is 02 v 05 v 05 v 05 v 05.
     */
    constructor(segmentSpeed: LunaSmart2Speed, segmentTime: Byte) :
            this(
                    segmentSpeed, segmentTime,
                    segmentSpeed, segmentTime,
                    segmentSpeed, segmentTime,
                    segmentSpeed, segmentTime
            )

    /**
     * First byte of command, so command is always 9 bytes: this prefix followed by the four
     * speed/time pairs in order, each speed written as its value byte.
     */
    private val commandPrefix: Byte = 0x02

    /**
     * This is the actual custom mode command.
     */
    val command: ByteArray = byteArrayOf(
             commandPrefix, speed1.value,
             time1,
             speed2.value,
             time2,
             speed3.value,
             time3,
             speed4.value,
             time4
    )

    /**
     * @return The [command] as hex string.
     */
    override fun toString() = command.joinToHexadecimalString(":")

    /**
     * EMPTY goes through the single-pair constructor with an Unknown speed, so it still carries a
     * full 9-byte command.
     */
    companion object {
        /**
         * Empty [CustomMode], basically to provide a default value which isn't null.
         */
        val EMPTY = CustomMode(LunaSmart2Speed.Unknown, Byte.EMPTY)

        /**
         * Bytes command to enable the custom mode on the LUNA(tm) smart device.
         */
        val ENABLE_COMMAND = byteArrayOf(0x01, 0xfb.toByte())

        /**
         * Bytes command to clear/disable the custom mode on the LUNA(tm) smart device.
         */
        val CLEAR_COMMAND = byteArrayOf(0x03)

        /**
         * Create a new [CustomMode] from a [Byte] array.
         *
         * @param bytes The byte array to read data from.
         *
         * @return New [CustomMode] when successful or [EMPTY] when failed.
         */
        fun from(bytes: ByteArray?): CustomMode = when {
            // Null input or input under 9 bytes yields EMPTY instead of throwing an index error.
            // Otherwise indices 0 to 7 are read as four speed/time pairs, with each speed mapped
            // through LunaSmart2Speed.fromValue.
            bytes == null || bytes.size < 9 -> {
                logDebug("Custom Mode bytes size is less than 9 bytes, cannot parse values.")
                EMPTY
            }
            else -> CustomMode(
                    LunaSmart2Speed.fromValue(bytes[0]), bytes[1],
                    LunaSmart2Speed.fromValue(bytes[2]), bytes[3],
                    LunaSmart2Speed.fromValue(bytes[4]), bytes[5],
                    LunaSmart2Speed.fromValue(bytes[6]), bytes[7]
            )
        }

        /**
         * @return The [ENABLE_COMMAND].
         */
        val enableCommand: ByteArray get() = ENABLE_COMMAND

        // Logs at debug level under the "CustomMode" tag.
        private fun logDebug(message: String) {
            Log.d("CustomMode", message)
        }
    }
}
