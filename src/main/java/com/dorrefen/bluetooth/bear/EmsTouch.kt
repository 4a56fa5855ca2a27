package com.dorrefen.bluetooth.bear

import com.dorrefen.common.utils.toHexadecimalString

/**
 * @property emsTouchStatus 0: Not touching. 1: Touching.
 * @property emsLevel returns the hexadecimal value of the current ems level.
 */
sealed class EmsTouch {
    object Empty: EmsTouch()
    class Value(
        val emsTouchStatus: EmsTouchStatus,
        val emsLevel: Byte
    ) : EmsTouch() {
        override fun toString(): String {
            return "$emsTouchStatus, ems hex level: ${emsLevel.toHexadecimalString()}"
        }
    }

    companion object {
        /**
         * Needs exactly two bytes: the touch status, then the EMS level. A status byte other than
         * 0 or 1 still gives a Value, holding EmsTouchStatus.Unknown.
         */
        fun from(bytes: ByteArray?): EmsTouch {
            if (bytes == null) return Empty
            if (bytes.size != 2) return Empty
            return Value(EmsTouchStatus.from(bytes[0]), bytes[1])
        }
    }
}
