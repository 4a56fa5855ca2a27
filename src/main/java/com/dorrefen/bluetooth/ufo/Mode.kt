/*
 * Wraps a single mode byte in a one-byte command, taking the first byte of a received array or
 * returning Empty for a null or empty one. Unlike the other commands, toString calls
 * joinToHexadecimalString with its default separator.
 */
package com.dorrefen.bluetooth.ufo

import com.dorrefen.bluetooth.utils.isNullOrEmpty
import com.dorrefen.common.utils.EMPTY
import com.dorrefen.common.utils.joinToHexadecimalString

sealed class Mode private constructor(val value: Byte) {
    val command: ByteArray = byteArrayOf(value)
    override fun toString(): String = command.joinToHexadecimalString()

    object Empty : Mode(Byte.EMPTY)
    class Value(value: Byte): Mode(value)

    companion object {
        fun from(bytes: ByteArray?): Mode {

            if (bytes.isNullOrEmpty()) {
                return Empty
            }

            // Extra bytes after the first are ignored.
            return Value(bytes.first())
        }
    }
}
