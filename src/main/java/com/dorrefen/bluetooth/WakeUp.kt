/*
 * Decodes a wake-up flag: a first byte of 0 or 1 gives Disabled or Enabled, and a null array, an
 * empty array or any other byte gives Unknown.
 */
package com.dorrefen.bluetooth

import com.dorrefen.common.utils.EMPTY

sealed class WakeUp(
    val value: Byte
) {
    object Disabled : WakeUp(0) {
        override fun toString(): String = "Disabled"
    }

    object Enabled : WakeUp(1) {
        override fun toString(): String = "Enabled"
    }

    object Unknown : WakeUp(value = Byte.EMPTY) {
        override fun toString(): String = "Unknown"
    }

    companion object {

        private const val DISABLED_BYTE: Byte = 0
        private const val ENABLED_BYTE: Byte = 1

        fun from(
            bytes: ByteArray?
        ): WakeUp = when {
            // Only the first byte is read and any further bytes are ignored; the byte overload
            // does the actual matching.
            bytes != null && bytes.isNotEmpty() -> from(
                value = bytes.first()
            )
            else -> Unknown
        }

        fun from(
            value: Byte?
        ): WakeUp = when (value) {
            DISABLED_BYTE -> Disabled
            ENABLED_BYTE -> Enabled
            else -> Unknown
        }

    }
}
