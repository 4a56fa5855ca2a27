/*
 * Renders a byte array as uppercase hex, two digits per byte; empty input gives an empty string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

fun ByteArray.byte2String(): String {
    return if (this.isNotEmpty()) {
        val hex = StringBuilder(this.size)
        for (b in this) {
            // Negative bytes print unsigned: -1 gives FF.
            hex.append(java.lang.String.format("%02X", b))
        }
        hex.toString()
    } else {
        ""
    }
}
