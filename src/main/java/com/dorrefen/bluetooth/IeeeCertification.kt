/*
 * Models the IEEE certification read from a device: null bytes give Empty, and any array, even an
 * empty one, gives Value decoded as UTF-8.
 */
package com.dorrefen.bluetooth

sealed class IeeeCertification {
    object Empty : IeeeCertification()
    class Value(val ieeeCertification: String) : IeeeCertification()

    companion object {
        fun from(bytes: ByteArray?): IeeeCertification =
            bytes?.let { Value(String(bytes)) } ?: Empty
    }
}
