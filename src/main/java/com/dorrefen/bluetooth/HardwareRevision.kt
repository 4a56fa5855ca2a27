/*
 * Models the hardware revision read from a device: null bytes give Empty, and any array, even an
 * empty one, gives Value decoded as UTF-8.
 */
package com.dorrefen.bluetooth

sealed class HardwareRevision {
    object Empty : HardwareRevision()
    class Value(val hardwareRevision: String) : HardwareRevision()

    companion object {
        fun from(bytes: ByteArray?): HardwareRevision =
            bytes?.let { Value(String(bytes)) } ?: Empty
    }
}
