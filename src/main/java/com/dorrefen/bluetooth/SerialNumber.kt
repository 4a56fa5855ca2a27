/*
 * Builds a serial number from raw bytes and keeps both a text form and the original array; null
 * bytes give Empty.
 */
package com.dorrefen.bluetooth

sealed class SerialNumber {
    object Empty : SerialNumber()
    class Value(val serialNumber: String, val serialNumberBytes: ByteArray) : SerialNumber()

    companion object {
        fun from(bytes: ByteArray?): SerialNumber {
            bytes?.let {
                // Drops zero bytes, then joins the remaining byte values as decimal numbers
                // separated by ", ". For example, 0x31 0x00 0x32 gives "49, 50". The raw array is
                // stored untouched.
                val serialNumber = it.filter { byte -> byte != 0x00.toByte() } .joinToString()
                return Value(serialNumber, bytes)
            } ?: run {
                return Empty
            }
        }
    }
}
