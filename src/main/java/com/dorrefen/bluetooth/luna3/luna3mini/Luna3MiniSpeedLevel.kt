/*
 * Holds the clean, anti-aging and boost speed bytes; from reads them in that order from the first
 * three bytes of a raw array.
 */
package com.dorrefen.bluetooth.luna3.luna3mini

import com.dorrefen.common.utils.EMPTY

open class Luna3MiniSpeedLevel(
    val cleanSpeed: Byte,
    val antiAgingSpeed: Byte,
    val boostSpeed: Byte
) {

    object Empty:Luna3MiniSpeedLevel(Byte.EMPTY, Byte.EMPTY, Byte.EMPTY)

    override fun toString(): String {
        return "Clean speed: $cleanSpeed, Anti-aging speed: $antiAgingSpeed, Boost speed: $boostSpeed"
    }

    companion object {
        fun from(bytes: ByteArray?): Luna3MiniSpeedLevel {
            // Null or arrays shorter than three bytes, for example two bytes, return the shared
            // Empty object rather than throwing.
            return if (bytes != null && bytes.size >= 3) {
                Luna3MiniSpeedLevel(
                    cleanSpeed = bytes[0],
                    antiAgingSpeed = bytes[1],
                    boostSpeed = bytes[2]
                )
            } else {
                Empty
            }
        }
    }
}
