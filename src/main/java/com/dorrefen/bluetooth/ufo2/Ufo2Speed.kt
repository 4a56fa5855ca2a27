/*
 * Maps fan speed levels to byte values, decoding bytes by first match and strings by fixed names.
 */
package com.dorrefen.bluetooth.ufo2

import java.util.Locale

enum class Ufo2Speed(val value: Byte) {
    SPEED_0(0),
    SPEED_1(55),
    SPEED_2(60),
    SPEED_3(65),
    SPEED_4(70),
    SPEED_5(75),
    SPEED_6(80),
    SPEED_7(85),
    SPEED_8(90),
    SPEED_9(95),
    SPEED_10(100),
    /**
     * Pulse and high-to-low modes reuse existing bytes, so a byte alone cannot tell them apart
     * from SPEED_10 or SPEED_3.
     */
    HTOL(SPEED_10.value),
    L_PULSE(SPEED_3.value),
    H_PULSE(SPEED_10.value),
    UNKNOWN(Byte.MIN_VALUE.toByte());


    companion object {
        /**
         * Returns the first declared match, so 100 decodes to SPEED_10 and 65 to SPEED_3;
         * unmatched bytes give UNKNOWN.
         */
        fun fromValue(value: Byte): Ufo2Speed {
            return values().find { it.value == value } ?: UNKNOWN
        }

        fun fromValue(value: String): Ufo2Speed {
            // The English locale keeps uppercasing stable across device locales; unrecognised
            // names fall back to SPEED_0, not UNKNOWN.
            return when (value.uppercase(Locale.ENGLISH)) {
                "SPEED_ONE" -> SPEED_1
                "SPEED_TWO" -> SPEED_2
                "SPEED_THREE" -> SPEED_3
                "SPEED_FOUR" -> SPEED_4
                "SPEED_FIVE" -> SPEED_5
                "SPEED_SIX" -> SPEED_6
                "SPEED_SEVEN" -> SPEED_7
                "SPEED_EIGHT" -> SPEED_8
                "SPEED_NINE" -> SPEED_9
                "SPEED_TEN" -> SPEED_10

                "OFF" -> SPEED_0
                "LOW" -> SPEED_1
                "HIGH" -> SPEED_10
                "LOW_PULSE" -> L_PULSE
                "HIGH_PULSE" -> H_PULSE
                "HIGH_TO_LOW" -> HTOL

                else -> SPEED_0
            }
        }
    }
}
