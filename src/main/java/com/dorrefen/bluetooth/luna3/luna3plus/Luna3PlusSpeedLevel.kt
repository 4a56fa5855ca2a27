/*
 * Parses a speed-level payload into clean speed, anti-aging speed and heat state, taking one byte
 * each.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.bluetooth.Speed

open class Luna3PlusSpeedLevel(
    val cleanSpeed: Speed,
    val antiAgingSpeed: Speed,
    val heatState: HeatState
) {
    object Empty : Luna3PlusSpeedLevel(
        Speed.Unknown,
        Speed.Unknown,
        HeatState.Unknown
    )

    companion object {
        /**
         * A five-byte array uses bytes 0 to 2 and ignores the rest. Null or fewer than three bytes
         * returns Empty without logging, unlike the motor control parser.
         */
        fun from(bytes: ByteArray?): Luna3PlusSpeedLevel {
            return if (bytes != null && bytes.size >= 3) {
                val cleanSpeed = Speed.from(bytes[0])
                val antiAgingSpeed = Speed.from(bytes[1])
                val heatState = HeatState.from(bytes[2])
                Luna3PlusSpeedLevel(cleanSpeed, antiAgingSpeed, heatState)
            } else {
                Empty
            }
        }
    }

    override fun toString(): String {
        return "Clean $cleanSpeed, Anti-aging $antiAgingSpeed, $heatState"
    }
}
