/*
 * Turns a raw byte array into a battery voltage, or Empty when input is null or shorter than two
 * bytes.
 */
package com.dorrefen.bluetooth

import com.dorrefen.common.utils.toUnsignedInt

sealed class BatteryVoltage {
    object Empty : BatteryVoltage()
    class Value(val batteryVoltage: Int) : BatteryVoltage()

    companion object {
        fun from(bytes: ByteArray?): BatteryVoltage {
            return when {
                bytes == null || bytes.size < 2 -> {
                    Empty
                }

                else -> {
                    // Only the first two bytes are read; any further bytes are ignored.
                    Value(
                        batteryVoltage = bytes.take(2).toUnsignedInt()
                    )
                }
            }
        }
    }
}
