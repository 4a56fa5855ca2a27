/*
 * Unlike the other revision types, this one exposes a shared value string, so callers need no type
 * check: Empty carries an empty string, and Value carries the UTF-8-decoded text.
 */
package com.dorrefen.bluetooth

sealed class SoftwareRevision(val value: String) {
    object Empty : SoftwareRevision("")
    class Value(val softwareRevision: String) : SoftwareRevision(softwareRevision)

    companion object {
        fun from(bytes: ByteArray?): SoftwareRevision =
            bytes?.let { Value(String(it)) } ?: Empty
    }
}
