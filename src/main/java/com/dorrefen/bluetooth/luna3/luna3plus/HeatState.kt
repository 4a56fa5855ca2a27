/*
 * Decodes a heat status byte into On, Off or Unknown, using the same 0x02 and 0x01 codes as Heat.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.common.utils.EMPTY
import com.dorrefen.common.utils.toHexadecimalString

sealed class HeatState(val value: Byte) {

    /**
     * On and Off are classes, so each decode creates a new instance. Test them with `is`, not by
     * identity.
     */
    class On: HeatState(ON_BYTE)
    class Off: HeatState(OFF_BYTE)
    object Unknown: HeatState(Byte.EMPTY)

    companion object {
        private const val OFF_BYTE: Byte = 0x01
        private const val ON_BYTE: Byte = 0x02

        /**
         * Bytes it does not recognise return the shared Unknown object.
         */
        fun from(byte: Byte): HeatState = when (byte) {
            OFF_BYTE -> Off()
            ON_BYTE -> On()
            else -> Unknown
        }
    }

    override fun toString(): String {
        return "Heat state: ${value.toHexadecimalString("0x")}"
    }
}
