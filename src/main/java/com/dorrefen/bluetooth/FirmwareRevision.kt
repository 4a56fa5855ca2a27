/*
 * Models the firmware revision read from a device: null bytes give Empty, and any array, even an
 * empty one, gives Value decoded as UTF-8.
 */
package com.dorrefen.bluetooth

sealed class FirmwareRevision {
    object Empty : FirmwareRevision()
    class Value(val firmwareRevision: String) : FirmwareRevision()

    companion object {
        fun from(bytes: ByteArray?): FirmwareRevision =
            bytes?.let { Value(String(bytes)) } ?: Empty
    }
}
