/*
 * Models a one-byte speed value and converts between user levels and device bytes. Zero, Value and
 * Unknown wrap the byte, and the companion functions do the conversions. One scheme scales levels
 * 1..16 linearly onto bytes 30..100, or 40..100 in the newer variant, and maps back, falling back
 * to level 8 for bytes it cannot map. Two fixed maps translate levels 0..10 to and from bytes 0,
 * 40, 45 … 85.
 */
package com.dorrefen.bluetooth

import com.dorrefen.common.utils.asUnsignedToInt
import com.dorrefen.common.utils.toHexadecimalString
import kotlin.math.roundToInt

sealed class Speed(
    val value: Byte
) {
    object Zero : Speed(0)

    class Value(
        value: Byte
    ) : Speed(value = value)

    object Unknown : Speed(-128)

    override fun toString(): String = "Speed: ${value.toHexadecimalString(prefix = "0x")}"

    companion object {

        val speedLevelMapOfLunaSmart2 = mapOf<Int, Byte>(
            0 to 0,
            1 to 40,
            2 to 45,
            3 to 50,
            4 to 55,
            5 to 60,
            6 to 65,
            7 to 70,
            8 to 75,
            9 to 80,
            10 to 85,
        )

        val speedByteMapOfLunaSmart2: Map<Byte, Int> = mapOf(
              0 to 0,
              40 to 1,
              45 to 2,
              50 to 3,
              55 to 4,
              60 to 5,
              65 to 6,
              70 to 7,
              75 to 8,
              80 to 9,
              85 to 10,
        ).mapKeys { it.key.toByte() }

        fun from(
            value: Byte
        ): Speed = Value(
            value = value
        )

        /**
         * Takes the byte itself as a level when it lies in 1..16, otherwise 8; for example,
         * Unknown (-128) gives 8.
         */
        fun toInt(
            speed: Speed
        ): Int = when (speed.value) {
            in 1..16 -> speed.value.toInt()
            else -> 8
        }

        /**
         * Example: level 8 gives 30 + round(7 * 70 / 15) = 30 + 33 = 63, and level 16 gives 100.
         */
        fun fromMinMax(
            value: Byte
        ): Speed = Value(
            // Scales a level in 1..16 linearly onto 30..100
            (30 + ((value - 1.0f) * (100.0f - 30.0f) / (16.0f - 1.0f)).roundToInt())
                .toByte()
        )

        /**
         * Example: level 8 gives 40 + round(7 * 60 / 15) = 40 + 28 = 68.
         */
        fun fromMinMaxNewVersion(
            value: Byte
        ): Speed = Value(
            // Scales a level in 1..16 linearly onto 40..100
            (40 + ((value - 1.0f) * (100.0f - 40.0f) / (16.0f - 1.0f)).roundToInt())
                .toByte()
        )

        fun toMinMaxInt(
            speed: Speed
        ): Int = when {
            // Bytes below 30 are treated as levels already, if they are 1..16. Above that, the
            // scaling is inverted: byte 63 gives 1 + round(33 * 15 / 70) = 8. Byte 105 gives 17,
            // which falls back to 8.
            speed.value.asUnsignedToInt() < 30 -> if (speed.value in 1..16) {
                speed.value.asUnsignedToInt()
            } else 8
            else -> (1 + ((speed.value.asUnsignedToInt() - 30.0f) * (16.0f - 1.0f) / (100.0f - 30.0f)).roundToInt())
                .takeIf { it in 1..16 } ?: 8
        }

        fun toMinMaxIntNewVersion(
            speed: Speed
        ): Int = when {
            // Same inversion over 40..100: byte 68 gives 1 + round(28 * 15 / 60) = 8.
            speed.value.asUnsignedToInt() < 40 -> if (speed.value in 1..16) {
                speed.value.asUnsignedToInt()
            } else 8
            else -> (1 + ((speed.value.asUnsignedToInt() - 40.0f) * (16.0f - 1.0f) / (100.0f - 40.0f)).roundToInt())
                .takeIf { it in 1..16 } ?: 8
        }

    }

}
