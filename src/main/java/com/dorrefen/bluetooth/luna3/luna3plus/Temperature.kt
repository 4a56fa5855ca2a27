/*
 * Wraps a single temperature byte and prints it as prefixed hexadecimal.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.common.utils.EMPTY
import com.dorrefen.common.utils.toPrefixedHexadecimalString

open class Temperature(val value: Byte) {

    object Empty : Temperature(Byte.EMPTY)

    companion object {
        fun from(bytes: ByteArray?): Temperature =
            when {
                // Only the first byte is kept. Null or empty input returns Empty.
                bytes == null || bytes.isEmpty() -> Empty
                else -> Temperature(bytes.first())
            }
    }

    override fun toString(): String {
        return "Temperature: ${value.toPrefixedHexadecimalString()}"
    }
}
