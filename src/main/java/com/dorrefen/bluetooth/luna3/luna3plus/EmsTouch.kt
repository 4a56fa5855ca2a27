/*
 * Turns a raw reading into a touched flag plus an Ems level. When the input is too short to parse,
 * it returns the shared Empty object instead.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.bluetooth.utils.EMPTY
import com.dorrefen.common.utils.toPrefixedHexadecimalString

open class EmsTouch(val touched: Boolean, val ems: Ems) {

    companion object {
        private const val TOUCHED_BYTE: Byte = 0x01

        fun from(bytes: ByteArray?): EmsTouch {
            // A null array, or one with fewer than two bytes, yields Empty. Any bytes after index
            // 1 are ignored.
            if (bytes == null || bytes.size < 2) {
                return Empty
            }
            // Only a first byte of exactly 0x01 counts as touched. Any other value, such as 0x02,
            // reads as not touched.
            val touched = bytes[0] == TOUCHED_BYTE
            val emsLevel = Ems(bytes[1])

            return EmsTouch(touched, emsLevel)
        }
    }

    object Empty : EmsTouch(Boolean.EMPTY, Ems.Empty) {

        override fun toString(): String {
            return "Empty"
        }
    }

    override fun toString(): String {
        return "Touched: $touched, EMS level: ${ems.level.toPrefixedHexadecimalString()}"
    }
}
