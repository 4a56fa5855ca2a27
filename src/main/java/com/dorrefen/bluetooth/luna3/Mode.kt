/*
 * Models the device mode as a byte-backed class hierarchy and turns raw bytes back into a mode,
 * with from(ByteArray) passing its first byte to from(Byte). valueBytes is the payload for a mode:
 * one byte by default, three for the Luna3Plus objects. The two format functions build a treatment
 * step string by joining fixed-order fields through toLength2Command.
 */
package com.dorrefen.bluetooth.luna3

import com.dorrefen.bluetooth.utils.isNullOrEmpty
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.common.model.EmsPatternX
import com.dorrefen.common.model.MotorPatternX
import com.dorrefen.common.model.StepX
import com.dorrefen.common.utils.EMPTY

abstract class Mode(val value: Byte) {
    /**
     * Open so that subclasses can send a longer payload; the Luna3Plus objects pad it with two
     * zero bytes.
     */
    open val valueBytes: ByteArray = byteArrayOf(value)

    // Builds the hex step command with the EMS command appended at the end
    fun formatLuna3TreatmentDataOldVersion(
        step: StepX,
        motorPair: Pair<Int, MotorPatternX?>,
        emsPair: Pair<String, EmsPatternX?>,
    ): String {
        val (power, motor) = motorPair
        var motorValue = 0
        var motorInterval = 0
        var motorT1 = 0
        var motorT2 = 0
        // With a null motor pattern all four motor fields stay 0 while power is still sent;
        // otherwise a missing pattern value falls back to 1. Interval is sent as power minus the
        // pattern interval, e.g. power 5 with interval 2 gives 3.
        if (motor != null) {
            motorValue = motor.value ?: 1
            motorInterval = power - (motor.interval ?: 0)
            motorT1 = motor.t1 ?: 0
            motorT2 = motor.t2 ?: 0
        }

        val (emsCommand) = emsPair
        val motorWorkMode = 4
        val irLightMode = 1

        // Field order is fixed: work mode 4, IR light mode 1, motor value, step time (0 if null),
        // power, interval, t1, t2, then the EMS command string as given.
        val stepString = (toLength2Command(motorWorkMode) +
                toLength2Command(irLightMode) +
                toLength2Command(motorValue) +
                toLength2Command(step.time ?: 0) +
                toLength2Command(power) +
                toLength2Command(motorInterval) +
                toLength2Command(motorT1) +
                toLength2Command(motorT2) + emsCommand)

        return stepString
    }

    // Builds the hex step command without an EMS part
    fun formatLuna3TreatmentDataNewVersion(
        step: StepX,
        motorLevelValue: Int,
        motorPatternX: MotorPatternX?,
    ): String {

        var motorValue = 0
        var motorInterval = 0
        var motorT1 = 0
        var motorT2 = 0
        // Same derivation as the older format, except that a missing pattern value falls back to
        // 0, and the eight fields end with no EMS part.
        if (motorPatternX != null) {
            motorValue = motorPatternX.value ?: 0
            motorInterval = motorLevelValue - (motorPatternX.interval ?: 0)
            motorT1 = motorPatternX.t1 ?: 0
            motorT2 = motorPatternX.t2 ?: 0
        }

                val motorWorkMode = 4
                val irLightMode = 1

                val stepString = (toLength2Command(motorWorkMode) +
                        toLength2Command(irLightMode) +
                        toLength2Command(motorValue) +
                        toLength2Command(step.time ?: 0) +
                        toLength2Command(motorLevelValue) +
                        toLength2Command(motorInterval) +
                        toLength2Command(motorT1) +
                        toLength2Command(motorT2))

                return stepString
    }


    object Unknown: Mode(Byte.EMPTY) {
        override fun toString(): String {
            return "Unknown Mode"
        }
    }

    /**
     * Stopped and the other byte-matched modes are classes that do not override equals, so two
     * instances returned by from() are never ==; compare them with is.
     */
    class Stopped: Mode(STOPPED_BYTE) {
        override fun toString(): String {
            return "Stopped Mode"
        }
    }

    class DefaultClean: Mode(DEFAULT_CLEAN_BYTE) {
        override fun toString(): String {
            return "Default Clean Mode"
        }
    }

    class CustomClean: Mode(CUSTOM_CLEAN_BYTE) {
        override fun toString(): String {
            return "Custom Clean Mode"
        }
    }

    class DefaultAntiAging: Mode(DEFAULT_ANTI_AGING_BYTE) {
        override fun toString(): String {
            return "Default Anti-Aging"
        }
    }

    class CustomAntiAging: Mode(CUSTOM_ANTI_AGING_BYTE) {
        override fun toString(): String {
            return "Custom Anti-Aging"
        }
    }

    /**
     * Shares the stopped byte with Stopped, but from() never returns it, so parsing that byte
     * yields Stopped rather than this object.
     */
    object Luna3PlusStopped: Mode(STOPPED_BYTE) {
        override val valueBytes: ByteArray = byteArrayOf(value, 0, 0)

        override fun toString(): String {
            return "Luna3Plus Stopped"
        }
    }

    object Luna3PlusCustomAntiAging: Mode(CUSTOM_ANTI_AGING_BYTE) {
        override val valueBytes: ByteArray = byteArrayOf(value, 0, 0)
        override fun toString(): String {
            return "Luna3Plus Custom Anti-Aging"
        }
    }

    companion object {
        private const val STOPPED_BYTE: Byte = 0
        private const val DEFAULT_CLEAN_BYTE: Byte = 1
        private const val CUSTOM_CLEAN_BYTE: Byte = 2
        private const val DEFAULT_ANTI_AGING_BYTE: Byte = 3
        private const val CUSTOM_ANTI_AGING_BYTE: Byte = 4

        fun from(bytes: ByteArray?): Mode {
            // Null or empty input yields Unknown without reading any byte; bytes after the first
            // are ignored.
            if (bytes.isNullOrEmpty()) {
                return Unknown
            }

            return from(bytes[0])
        }

        /**
         * A null byte or any value outside 0..4 falls through to Unknown, e.g. 3 gives
         * DefaultAntiAging and 7 gives Unknown.
         */
        fun from(value: Byte?): Mode {
            return when (value) {
                STOPPED_BYTE -> {
                    Stopped()
                }
                DEFAULT_CLEAN_BYTE -> {
                    DefaultClean()
                }
                CUSTOM_CLEAN_BYTE -> {
                    CustomClean()
                }
                DEFAULT_ANTI_AGING_BYTE -> {
                    DefaultAntiAging()
                }
                CUSTOM_ANTI_AGING_BYTE -> {
                    CustomAntiAging()
                }
                else -> Unknown
            }
        }
    }
}
