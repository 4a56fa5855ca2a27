/*
 * Holds the clean and anti-aging speed bytes of a Luna3SpeedLevel; from reads them out of a raw
 * byte array, and the shared Empty object stands in for missing data.
 */
package com.dorrefen.bluetooth.luna3.luna3

import com.dorrefen.common.utils.EMPTY

open class Luna3SpeedLevel(
    val cleanSpeed: Byte,
    val antiAgingSpeed: Byte
) {

    object Empty:Luna3SpeedLevel(Byte.EMPTY, Byte.EMPTY)

    override fun toString(): String {
        return "Clean speed: $cleanSpeed, Anti-aging speed: $antiAgingSpeed"
    }

    companion object {
        fun from(bytes: ByteArray?): Luna3SpeedLevel {
            // Null or one-byte input yields Empty, and any bytes after index 1 are ignored.
            return if (bytes != null && bytes.size >= 2) {
                Luna3SpeedLevel(
                    cleanSpeed = bytes[0],
                    antiAgingSpeed = bytes[1]
                )
            } else {
                Empty
            }
        }
    }
}
