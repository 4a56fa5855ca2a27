package com.dorrefen.bluetooth.ufo

import com.dorrefen.common.utils.asUnsignedToInt

/**
 * The PtcTemperature represents the top and bottom PTC temperatures of the device.
 */
sealed class PtcTemperature {
    object Empty : PtcTemperature() {
        override fun toString() = "Empty"
    }

    class Value(val topTemperature: Byte, val bottomTemperature: Byte) : PtcTemperature() {
        override fun toString() = "Top: ${topTemperature.asUnsignedToInt()}°C, Bottom: ${bottomTemperature.asUnsignedToInt()}"
    }

    companion object {
        fun from(bytes: ByteArray?) = when {
            bytes == null || bytes.size < 2 || bytes.size > 3 -> {
                // If the bytes array is null, less than 2 bytes or greater than 3 bytes we cannot
                // parse the values.
                Empty
            }
            bytes.size == 2 -> Value(bytes[0], bytes[1])
            bytes.size == 3 -> Value(bytes[0], bytes[2])
            else -> Empty
        }
    }
}
