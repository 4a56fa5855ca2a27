/*
 * Builds a device mode from an EMS level and a speed, and encodes both into a three-byte payload.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.luna3.Mode
import com.dorrefen.common.utils.toPrefixedHexadecimalString

class EmsMode(val ems: Ems, val speed: Speed): Mode(ems.level) {

    companion object {
        private const val SEPARATOR_BYTE: Byte = 0x00
    }

    /**
     * The byte order is level, then a zero separator, then speed. For example, level 0x03 and
     * speed 0x02 give [0x03, 0x00, 0x02].
     */
    override val valueBytes: ByteArray = byteArrayOf(ems.level, SEPARATOR_BYTE, speed.value)

    override fun toString(): String {
        return "EMS level: ${ems.level.toPrefixedHexadecimalString()}, " +
                "Speed: ${speed.value.toPrefixedHexadecimalString()}"
    }
}
