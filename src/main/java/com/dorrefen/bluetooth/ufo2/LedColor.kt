package com.dorrefen.bluetooth.ufo2

import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * LED colours of the device.
 */
enum class LedColor(val value: Byte) {

    WHITE(0x01),
    RED(0x02),
    GREEN(0x03),
    BLUE(0x04),
    RED_GREEN(0x05),
    RED_BLUE(0x06),
    BLUE_GREEN(0x07),
    OFF(0x08),
    UNKNOWN(Byte.MIN_VALUE);

    companion object {

        /**
         * A color from the raw [value] bytes.
         */
        fun fromValue(value: ByteArray?): LedColor =
            if (value?.isNotEmpty() == true) {
                // Only the first byte is matched. An unlisted byte gives UNKNOWN, and so does a
                // byte equal to UNKNOWN's own value.
                LedColor.values().find { color -> color.value == value.first() } ?: UNKNOWN
            } else UNKNOWN
    }

    /**
     * A command used to change the color of the LEDs.
     */
    val command: ByteArray = byteArrayOf(value)

    override fun toString(): String =
        command.joinToHexadecimalString(prefix = "0x")
}
