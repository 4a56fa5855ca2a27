/*
 * Models the model number read from a device: null bytes give Empty, and any array, even an empty
 * one, gives Value decoded as UTF-8.
 */
package com.dorrefen.bluetooth

sealed class ModelNumber {
    object Empty : ModelNumber()
    class Value(val modelNumber: String) : ModelNumber()

    companion object {
        fun from(bytes: ByteArray?): ModelNumber =
            bytes?.let { Value(String(it)) } ?: Empty
    }
}
