/*
 * Maps motor mode bytes 1 to 6 to named modes, and fromValue returns UNKNOWN for any other byte.
 */
package com.dorrefen.bluetooth.luna3

enum class AntiAgingMotorMode(val value: Byte) {
    MOTOR_RUN(1),
    MOTOR_PAUSE(2),
    MOTOR_WAVE(3),
    MOTOR_HALF_WAVE_UPGRADE(4),
    MOTOR_HALF_WAVE_DOWNGRADE(5),
    MOTOR_HIGH_TO_LOW(6),
    UNKNOWN(Byte.MAX_VALUE);

    companion object {
        fun fromValue(value: Byte) = entries.find { it.value == value } ?: UNKNOWN
    }
}
