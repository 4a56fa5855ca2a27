/*
 * Maps bytes and text names to UfoSpeed constants. Neither lookup throws: an unmatched byte gives
 * UNKNOWN and unmatched text gives SPEED_0.
 */
package com.dorrefen.bluetooth.ufo

import java.util.Locale

enum class UfoSpeed(val value:Byte) {
    SPEED_0(0),
    SPEED_1(1),
    SPEED_2(2),
    SPEED_3(3),
    SPEED_4(4),
    SPEED_5(5),
    SPEED_6(6),
    SPEED_7(7),
    SPEED_8(8),
    SPEED_9(9),
    SPEED_10(10),
    HTOL(11),
    L_PULSE(12),
    H_PULSE(13),
    UNKNOWN(-128);

    companion object{

        /**
         * Linear search over all constants, e.g. 11 gives HTOL and 14 gives UNKNOWN.
         */
        fun fromValue(value: Byte): UfoSpeed =
            UfoSpeed.values().find { it.value == value } ?: UNKNOWN

        fun fromValue(value: String): UfoSpeed {
            // Uppercasing with a fixed locale lets "low" match "LOW" whatever the device locale
            // is.
            return when (value.uppercase(Locale.ENGLISH)) {
                "LOW_PULSE" -> L_PULSE
                "LOW" -> SPEED_1
                "OFF" -> SPEED_0
                "HIGH" -> SPEED_10
                "HIGH_TO_LOW" -> HTOL
                "HIGH_PULSE" -> H_PULSE
                else -> SPEED_0
            }
        }

        /**
         * Takes the same names as fromValue(String) but yields only SPEED_0, SPEED_1 or SPEED_10,
         * e.g. HIGH_TO_LOW gives SPEED_10 instead of HTOL.
         */
        fun fromValueFowLowVersion(value: String): UfoSpeed {
            return when (value.uppercase(Locale.ENGLISH)) {
                "LOW_PULSE" -> SPEED_1
                "LOW" -> SPEED_1
                "OFF" -> SPEED_0
                "HIGH" -> SPEED_10
                "HIGH_TO_LOW" -> SPEED_10
                "HIGH_PULSE" -> SPEED_10
                else -> SPEED_0
            }
        }
    }
}
