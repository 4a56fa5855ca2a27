/*
 * Parses a four-byte max/min setting and rebuilds its command, which has the same layout as
 * PtcControl's version A command.
 */
package com.dorrefen.bluetooth.ufo2

import com.dorrefen.common.utils.asUnsignedToInt

class PtcTemperatureSet {

    companion object {

        private val MAX_HOT_PREFIX: Byte = 1
        private val MIN_COOL_PREFIX : Byte = 2

        val EMPTY: PtcTemperatureSet = PtcTemperatureSet(Byte.MIN_VALUE, Byte.MIN_VALUE)

        /**
         * Only bytes 1 and 3 are read, and bytes 0 and 2 are not checked, so [9, 30, 9, 5] gives
         * the command [1, 30, 2, 5].
         */
        fun from(bytes: ByteArray?) = if (bytes == null || bytes.size != 4) {
            EMPTY
        } else {
            PtcTemperatureSet(bytes[1], bytes[3])
        }
    }

    val command: ByteArray
    val max: Byte
    val min: Byte

    constructor(max: Byte, min: Byte) {
        this.max = max
        this.min = min
        this.command = byteArrayOf(MAX_HOT_PREFIX, this.max, MIN_COOL_PREFIX, this.min)
    }

    override fun toString(): String {
        return "Min: ${min.asUnsignedToInt()}°C, Max: ${max.asUnsignedToInt()}°C"
    }
}
