/*
 * Converts the heater setting between a boolean and the device bytes 0x02 (on) and 0x01 (off).
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.common.utils.EMPTY

sealed class Heat(val value: Byte) {

    object Off : Heat(OFF_BYTE)

    object On : Heat(ON_BYTE)

    object Unknown : Heat(Byte.EMPTY)

    companion object {
        private const val OFF_BYTE: Byte = 0x01
        private const val ON_BYTE: Byte = 0x02

        fun from(isOn: Boolean): Heat = if (isOn) On else Off

        /**
         * Any byte other than 0x01 or 0x02 decodes to Unknown instead of throwing.
         */
        fun from(byte: Byte): Heat = when (byte) {
            ON_BYTE -> On
            OFF_BYTE -> Off
            else -> Unknown
        }
    }
}
