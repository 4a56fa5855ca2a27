/*
 * Models the manufacturer name read from a device: null bytes give Empty, and any array, even an
 * empty one, gives Value decoded as UTF-8.
 */
package com.dorrefen.bluetooth

sealed class ManufacturerName {
    object Empty : ManufacturerName()
    class Value(val manufacturerName: String) : ManufacturerName()

    companion object {
        fun from(bytes: ByteArray?): ManufacturerName =
            bytes?.let { Value(String(it)) } ?: Empty
    }
}
