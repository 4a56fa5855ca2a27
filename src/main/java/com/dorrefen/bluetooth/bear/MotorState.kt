/*
 * Maps a motor state byte, 0x00 to Off and 0x01 to On, else Unknown. value is the byte placed
 * third in Mode.EmsLevels and MotorControl.Value commands.
 */
package com.dorrefen.bluetooth.bear

import com.dorrefen.common.utils.EMPTY

sealed class MotorState(val value: Byte) {
    object On: MotorState(ON_BYTE)
    object Off: MotorState(OFF_BYTE)
    object Unknown: MotorState(Byte.EMPTY)

    companion object {
        private const val OFF_BYTE: Byte = 0x00
        private const val ON_BYTE: Byte = 0x01

        fun from(value: Byte): MotorState {
            return when (value) {
                OFF_BYTE -> Off
                ON_BYTE -> On
                else -> Unknown
            }
        }
    }
}
