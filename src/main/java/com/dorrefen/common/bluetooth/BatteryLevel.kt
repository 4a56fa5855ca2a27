/*
 * Turns a raw byte array into a battery level, and falls back to Unknown when the input cannot be
 * read as one.
 */
package com.dorrefen.common.bluetooth

import com.dorrefen.common.utils.asUnsignedToInt

sealed class BatteryLevel {
    companion object {

        fun from(bytes: ByteArray?): BatteryLevel = when {
            bytes == null -> Unknown
            // Exactly one byte is required, so empty or multi-byte arrays also give Unknown.
            bytes.size != 1 -> Unknown
            else -> {
                val batteryLevel = bytes.first().asUnsignedToInt()
                Value(batteryLevel)
            }
        }
    }

    object Unknown : BatteryLevel() {
        /**
         * Both cases override toString, so a level can be shown directly as text.
         */
        override fun toString(): String = "n/a"
    }

    data class Value(val batteryLevel: Int) : BatteryLevel() {
        override fun toString(): String = batteryLevel.toString()
    }
}
