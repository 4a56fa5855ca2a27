package com.dorrefen.bluetooth.fofo

import com.dorrefen.common.utils.asUnsignedToInt

sealed class FofoSpeed(val value: Byte) {
    companion object {
        private const val MAX_SPEED = 10
        private const val MIN_SPEED = 1

        /**
         * Always builds a Value, even for 0x00, so Zero is never returned here.
         */
        fun fromValue(byteValue: Byte): FofoSpeed = Value(byteValue)
        /**
         * Speeds outside 1..10, such as Zero, fall back to 8.
         */
        fun toValue(fofoSpeed: FofoSpeed): Int = if (fofoSpeed.value.asUnsignedToInt() in MIN_SPEED..MAX_SPEED)
            fofoSpeed.value.asUnsignedToInt()
        else
            8 // default speed
    }

    /** the motor is stopped. */
    object Zero : FofoSpeed(0x00)

    /** represents one of the ten speed options. */
    class Value(value: Byte) : FofoSpeed(value)

    /** represents an unknown speed. */
    object Unknown : FofoSpeed(Byte.MIN_VALUE)
}
