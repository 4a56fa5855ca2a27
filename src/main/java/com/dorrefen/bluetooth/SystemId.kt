/*
 * Wraps bytes read from the device as a string system id, or gives Empty when no bytes were read.
 */
package com.dorrefen.bluetooth

sealed class SystemId {
    class Value(val systemId: String) : SystemId()

    object Empty : SystemId()

    companion object {
        fun from(
            bytes: ByteArray?
        ): SystemId = when (bytes) {
            null -> Empty
            else -> Value(String(bytes))
        }
    }
}
