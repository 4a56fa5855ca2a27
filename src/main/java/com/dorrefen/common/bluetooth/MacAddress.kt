/*
 * Wraps raw address bytes together with their colon-joined hexadecimal string, and maps a null
 * array to Empty.
 */
package com.dorrefen.common.bluetooth

import com.dorrefen.common.utils.joinToHexadecimalString

sealed class MacAddress {
    companion object {
        fun from(bytes: ByteArray?): MacAddress = when {
            // Only null yields Empty, so an empty array still becomes a Value.
            bytes == null -> Empty
            else -> Value(bytes.joinToHexadecimalString(":"), bytes)
        }
    }

    object Empty : MacAddress()
    /**
     * Value is not a data class, so two Values are equal only when they are the same instance.
     */
    class Value(
        val macAddress: String,
        val macAddressBytes: ByteArray
    ) : MacAddress()
}
