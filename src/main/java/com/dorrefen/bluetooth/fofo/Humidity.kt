/*
 * Holds an accumulated humidity buffer and shows it as colon-separated hex.
 */
package com.dorrefen.bluetooth.fofo

import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.NoByteArray

class Humidity private constructor(val humidity: ByteArray) {
    companion object {
        val EMPTY = Humidity(NoByteArray)
        fun from(humidityWrapper: HumidityWrapper) = with(humidityWrapper.value) {
            // Buffers under 40 bytes yield the shared EMPTY instance.
            if (size >= 40) Humidity(this) else EMPTY
        }
    }

    override fun toString(): String = humidity.joinToHexadecimalString(":")
}
