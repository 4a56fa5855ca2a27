/*
 * Maps the motor-mode byte used in CustomMode commands: 0x00 is Continue, 0x01 Pulse, 0x02 Wave,
 * 0x03 HalfWave, and anything else Unknown. Each object keeps its byte in value, which is written
 * straight into commands, so Unknown writes Byte.EMPTY rather than the byte that was read.
 */
package com.dorrefen.bluetooth.bear

import com.dorrefen.common.utils.EMPTY

sealed class MotorMode(val value: Byte) {
    object Continue: MotorMode(CONTINUE_BYTE)
    object Pulse: MotorMode(PULSE_BYTE)
    object Wave: MotorMode(WAVE_BYTE)
    object HalfWave: MotorMode(HALF_WAVE_BYTE)
    object Unknown: MotorMode(Byte.EMPTY)

    companion object {
        private const val CONTINUE_BYTE: Byte = 0x00
        private const val PULSE_BYTE: Byte = 0x01
        private const val WAVE_BYTE: Byte = 0x02
        private const val HALF_WAVE_BYTE: Byte = 0x03

        fun from(value: Byte): MotorMode {
            return when (value) {
                CONTINUE_BYTE -> Continue
                PULSE_BYTE -> Pulse
                WAVE_BYTE -> Wave
                HALF_WAVE_BYTE -> HalfWave
                else -> Unknown
            }
        }
    }
}
