/*
 * Converts chip-identifier bytes into a ChipId holding both a hexadecimal string and the raw
 * bytes, or Empty when the input is null.
 */
package com.dorrefen.bluetooth

import com.dorrefen.common.utils.joinToHexadecimalString

sealed class ChipId {
    object Empty : ChipId()
    class Value(
        val chipId: String,
        val chipIdBytes: ByteArray
    ) : ChipId()

    companion object {
        fun from(bytes: ByteArray?): ChipId {
            return when {
                bytes == null -> {
                    Empty
                }

                else -> {
                    // An empty array still yields a Value; chipIdBytes is the caller's array
                    // itself, not a copy.
                    Value(
                        chipId = bytes.joinToHexadecimalString(),
                        chipIdBytes = bytes,
                    )
                }
            }
        }
    }
}
