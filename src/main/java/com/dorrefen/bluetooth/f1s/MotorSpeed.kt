/*
 * Carries the byte sent as a motor speed. Callers either wrap a raw byte, map a level from 0 to 15
 * through a fixed table, or read a stored percentage back from a response array by motor index.
 * Out-of-range levels fall back to Default.
 */
package com.dorrefen.bluetooth.f1s

sealed class MotorSpeed(val value: Byte) {

    object Default : MotorSpeed(0x1E)

    class Value(value: Byte) : MotorSpeed(value)

    companion object {

        /**
         * Level 0 maps to 0x00. Levels 1–15 rise in steps of 5 from 0x1E (30) to 0x64 (100), so
         * level 4 gives 0x2D (45).
         */
        private val speedLevelToByteMap = mapOf(
            0 to 0x00.toByte(),
            1 to 0x1E.toByte(),
            2 to 0x23.toByte(),
            3 to 0x28.toByte(),
            4 to 0x2D.toByte(),
            5 to 0x32.toByte(),
            6 to 0x37.toByte(),
            7 to 0x3C.toByte(),
            8 to 0x41.toByte(),
            9 to 0x46.toByte(),
            10 to 0x4B.toByte(),
            11 to 0x50.toByte(),
            12 to 0x55.toByte(),
            13 to 0x5A.toByte(),
            14 to 0x5F.toByte(),
            15 to 0x64.toByte()
        )

        fun from(value: Byte): MotorSpeed {
            return Value(value)
        }

        fun fromSpeedLevelToByte(value: Int): MotorSpeed {

            // Any level below 0 or above 15 gives Default, whose 0x1E is the same byte as level 1.
            if(value < 0 || value >= 16) return Default

            return speedLevelToByteMap[value]
                ?.let(::Value)
                ?: Default

        }

        /**
         * Motor numbers 1–6 read the byte at that index. An array not longer than motorNumber
         * gives null, and any other motorNumber yields 0.
         */
        fun fromByteToSpeedLevel(byteArray: ByteArray?, motorNumber: Int): Int? {

            return byteArray?.let {

                val speedLevel: Byte = if (it.size > motorNumber) {

                    when (motorNumber) {
                        1 -> it[1]
                        2 -> it[2]
                        3 -> it[3]
                        4 -> it[4]
                        5 -> it[5]
                        6 -> it[6]
                        else -> {
                            0
                        }
                    }

                } else {
                    // This return leaves fromByteToSpeedLevel itself, not just the let block.
                    return null
                }

                // Byte is signed, so values above 0x7F read as negative and become 0. For example,
                // 0x64 returns 100 and 0x65 (101) returns 0.
                if (speedLevel < 0 || speedLevel >= 101) {
                    return 0
                }

                speedLevel.toInt()

            }

        }

    }

}
