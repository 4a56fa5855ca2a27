/*
 * Wraps a speed byte, and toValue turns any speed into an Int from 1 to 10, using 8 outside that
 * range.
 */
package com.dorrefen.bluetooth.luna3.lunasmart2

sealed class LunaSmart2Speed(val value: Byte) {
    object Unknown : LunaSmart2Speed(0x80.toByte())
    class Value(value: Byte) : LunaSmart2Speed(value)
    object Zero : LunaSmart2Speed(0x00.toByte())

    companion object {
        /**
         * This always yields Value, never Zero or Unknown, even for 0x00.
         */
        fun fromValue(value: Byte): LunaSmart2Speed {
            return Value(value)
        }

        // Speeds outside 1..10 fall back to 8
        fun toValue(fofoSpeed: LunaSmart2Speed): Int {
            return if (fofoSpeed.value in 1..10) {
                fofoSpeed.value.toInt()
            } else 8
        }
    }
}
