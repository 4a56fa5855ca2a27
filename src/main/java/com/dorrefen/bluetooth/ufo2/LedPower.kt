package com.dorrefen.bluetooth.ufo2

import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * LED power settings of the device.
 */
class LedPower(redPower: Byte, greenPower: Byte, bluePower: Byte) {

    /**
     * The command interleaves each channel prefix with its power: 01 r 02 g 03 b. from() reads the
     * powers back from indices 1, 3 and 5 without checking the prefixes.
     */
    companion object {
        private const val RED_PREFIX: Byte = 0x01
        private const val GREEN_PREFIX: Byte = 0x02
        private const val BLUE_PREFIX: Byte = 0x03

        /**
         * An LED power from the raw [bytes].
         */
        fun from(bytes: ByteArray?): LedPower =
            if (bytes?.size ?: 0 >= 6) LedPower(bytes!![1], bytes[3], bytes[5]) else EMPTY

        /** Default values of an LED power. */
        val EMPTY = LedPower(Byte.MIN_VALUE, Byte.MIN_VALUE, Byte.MIN_VALUE)
    }

    /** Command used to set the LED power. */
    val command: ByteArray = byteArrayOf(RED_PREFIX, redPower, GREEN_PREFIX, greenPower, BLUE_PREFIX, bluePower)

    override fun toString(): String =
        command.joinToHexadecimalString(separator = ":")
}
