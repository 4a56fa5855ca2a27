/*
 * Turns any non-null byte array, even an empty one, into a Value holding its hex form joined with
 * colons; null gives Empty.
 */
package com.dorrefen.bluetooth.bear

import com.dorrefen.common.utils.joinToHexadecimalString

sealed class EmsParameter {
    object Empty: EmsParameter()
    class Value(
        val emsParameter: String
    ) : EmsParameter()

    companion object {
        fun from(bytes: ByteArray?): EmsParameter {
            if(bytes == null) return Empty
            return Value(
                emsParameter = bytes.joinToHexadecimalString(":")
            )
        }
    }
}
