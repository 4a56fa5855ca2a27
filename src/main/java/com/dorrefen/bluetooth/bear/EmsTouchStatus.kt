/*
 * Maps a received touch byte to a status: 0x00 is NotTouching, 0x01 is Touching, and any other
 * byte is Unknown. The toString overrides give the plain names that EmsTouch.Value prints.
 */
package com.dorrefen.bluetooth.bear

import com.dorrefen.common.utils.EMPTY

sealed class EmsTouchStatus(val value: Byte) {
    object NotTouching: EmsTouchStatus(NOT_TOUCHING_BYTE) {
        override fun toString(): String { return "NotTouching" }
    }

    object Touching: EmsTouchStatus(TOUCHING_BYTE) {
        override fun toString(): String { return "Touching" }
    }

    object Unknown: EmsTouchStatus(Byte.EMPTY) {
        override fun toString(): String { return "Unknown" }
    }

    companion object {
        private const val NOT_TOUCHING_BYTE: Byte = 0x00
        private const val TOUCHING_BYTE: Byte = 0x01

        /**
         * Unknown keeps Byte.EMPTY as its value, not the byte that was read, so the received byte
         * is lost.
         */
        fun from(value: Byte): EmsTouchStatus {
            return when (value) {
                TOUCHING_BYTE -> Touching
                NOT_TOUCHING_BYTE -> NotTouching
                else -> Unknown
            }
        }
    }
}
