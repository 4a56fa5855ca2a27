/*
 * Encodes a custom mode as ten bytes: the prefix 0x02, the heat value and four speed-and-time
 * pairs taken from the parent CustomMode fields. The array is built once in the initializer and
 * handed back by command on every read. from reads the same layout without the prefix. It returns
 * Empty when fewer than ten bytes arrive.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import android.util.Log
import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.luna3.CustomMode
import com.dorrefen.common.utils.EMPTY

/**
 * Heat plus four speed and time segments, sent in that order; segments left out are zero.
 */
open class Luna3PlusCustomMode(
        val heat: Heat,
        firstSegmentIntensity: Speed,
        firstSegmentDuration: Byte,
        secondSegmentIntensity: Speed = Speed.Zero,
        secondSegmentDuration: Byte = 0,
        thirdSegmentIntensity: Speed = Speed.Zero,
        thirdSegmentDuration: Byte = 0,
        fourthSegmentIntensity: Speed = Speed.Zero,
        fourthSegmentDuration: Byte = 0
) : CustomMode(firstSegmentIntensity, firstSegmentDuration, secondSegmentIntensity, secondSegmentDuration,
        thirdSegmentIntensity, thirdSegmentDuration, fourthSegmentIntensity, fourthSegmentDuration) {

    /**
     * Goes through the three-argument constructor, so all four segments hold the unknown speed and
     * empty time.
     */
    object Empty : Luna3PlusCustomMode(
            heat = Heat.Unknown,
            segmentSpeed = Speed.Unknown,
            segmentTime = Byte.EMPTY
    )  {
        override fun toString(): String {
            return "Empty"
        }
    }



    /**
     * speed1 to speed4 and time1 to time4 are the parent's segment fields, so the order is prefix,
     * heat, then each segment's speed and time.
     */
    private val commandBytes: ByteArray =
        byteArrayOf(
            COMMAND_PREFIX,
            heat.value,
            speed1.value,
            time1,
            speed2.value,
            time2,
            speed3.value,
            time3,
            speed4.value,
            time4
        )

    override val command: ByteArray get() = commandBytes

    /**
     * Unlike the primary constructor's defaults, which zero segments two to four, this repeats one
     * speed and time in all four segments.
     */
    constructor(
        heat: Heat,
        segmentSpeed: Speed,
        segmentTime: Byte
    ) : this(
        heat,
        segmentSpeed, segmentTime,
        segmentSpeed, segmentTime,
        segmentSpeed, segmentTime,
        segmentSpeed, segmentTime
    )

    companion object {

        private const val COMMAND_PREFIX: Byte = 0x02

        /**
         * Creates an instance of the [Luna3PlusCustomMode] from a [ByteArray] value.
         *
         * @param bytes value.
         */
        fun from(bytes: ByteArray?): Luna3PlusCustomMode {
            // Fewer than ten bytes are rejected, yet only indexes 0 to 8 are read: heat at 0, then
            // speed and time pairs at 1 to 8. Byte 9 and later are ignored.
            if (bytes == null || bytes.size <= 9) {
                logDebug("Luna3 Plus Custom Mode bytes size is less than 10 bytes, cannot parse values.")
                return Empty
            }

                return Luna3PlusCustomMode(
                        Heat.from(bytes[0]),
                        Speed.from(bytes[1]),
                        bytes[2],
                        Speed.from(bytes[3]),
                        bytes[4],
                        Speed.from(bytes[5]),
                        bytes[6],
                        Speed.from(bytes[7]),
                        bytes[8]
                )
        }

        private fun logDebug(message: String) {
            Log.d("Luna3PlusCustomMode", message)
        }

    }

}
