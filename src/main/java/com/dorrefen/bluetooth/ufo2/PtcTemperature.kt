/*
 * Holds two bytes, ntc1 and ntc2, taken from a two- or three-byte array; null or any other size
 * gives EMPTY, whose two fields are both Byte.MIN_VALUE.
 */
package com.dorrefen.bluetooth.ufo2

import com.dorrefen.common.utils.asUnsignedToInt

class PtcTemperature {

    val ntc1: Byte
    val ntc2: Byte

    companion object {

        val EMPTY: PtcTemperature = PtcTemperature(Byte.MIN_VALUE, Byte.MIN_VALUE)

        fun from(bytes: ByteArray?) = if (bytes == null || bytes.size < 2 || bytes.size > 3) {
            EMPTY
        } else {
            if (bytes.size == 2) {
                PtcTemperature(bytes[0], bytes[1])
            } else {
                // In a three-byte array the middle byte is skipped.
                PtcTemperature(bytes[0], bytes[2])
            }
        }
    }

    constructor(ntc1: Byte, ntc2: Byte) {
        this.ntc1 = ntc1
        this.ntc2 = ntc2
    }

    override fun toString(): String = "NTC1: ${ntc1.asUnsignedToInt()}°C, NTC2: ${ntc2.asUnsignedToInt()}°C"
}
