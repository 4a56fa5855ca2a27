package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

/**
 * Runtime state of a Luna 5 motor try for a mode: either a countdown or a steady run.
 */
sealed class MotorTryState {
    /**
     * Both states carry the mode and motor, so callers can read them without checking which state
     * they hold.
     */
    abstract val modeId: String
    abstract val motorType: MotorType

    data class Countdown(
        override val modeId: String,
        override val motorType: MotorType,
        val totalSeconds: Int,
        val remainingSeconds: Int
    ) : MotorTryState()

    data class Steady(
        override val modeId: String,
        override val motorType: MotorType
    ) : MotorTryState()
}
