/*
 * Wraps the PnP ID: null bytes give Empty, and other bytes give Value with UTF-8 text.
 */
package com.dorrefen.bluetooth

sealed class PnpId {
    object Empty : PnpId()
    class Value(val pnpId: String) : PnpId()

    companion object {
        fun from(bytes: ByteArray?): PnpId =
            bytes?.let { Value(String(it)) } ?: Empty
    }
}
