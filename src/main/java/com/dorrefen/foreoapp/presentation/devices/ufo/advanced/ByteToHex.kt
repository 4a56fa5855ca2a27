/*
 * Formats a byte as two lowercase hex digits, e.g. -1 gives ff.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

object ByteToHex : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence = "%02x".format(byte)
}
