package com.dorrefen.bluetooth.utils

import com.dorrefen.common.utils.hexStringToByteArray
import com.renbetra.bluetooth.f1s.common.UtilsMacAddress

object Utils {

    /**
     * Each byte as two uppercase hex digits, e.g. byteArrayOf(0x0A, -1) gives "0AFF"; null gives "".
     */
    fun byte2String(bytes: ByteArray?): String =
        bytes?.joinToString("") { String.format("%02X", it) } ?: ""

    /** "00FF" gives 255. */
    fun hex2Decimal(hex: String): Int = hex.trim().toInt(16)

    /** Two hex digits a byte, as String.hexStringToByteArray reads them. */
    fun hexStringToByteArray(hex: String): ByteArray = hex.hexStringToByteArray()

    /** Like hexStringToByteArray, but refuses an odd length or a character that is no hex digit. */
    fun parseHexBinary(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "hexBinary needs to be even-length: $hex" }
        return ByteArray(hex.length / 2) {
            val high = Character.digit(hex[it * 2], 16)
            val low = Character.digit(hex[it * 2 + 1], 16)
            require(high >= 0 && low >= 0) { "contains illegal character for hexBinary: $hex" }
            (high * 16 + low).toByte()
        }
    }

    /** "AB" gives "4142". */
    fun asciiToHex(ascii: String): String =
        ascii.toByteArray(Charsets.US_ASCII).joinToString("") { String.format("%02X", it) }

    /** "4142" gives "AB". */
    fun hexToAscii(hex: String): String = String(hexStringToByteArray(hex), Charsets.US_ASCII)

    /** Pads with leading zeros to length, e.g. ("a", 4) gives "000a". */
    fun formatData(data: String, length: Int): String = data.padStart(length, '0')

    fun macToChipID(mac: String): String = UtilsMacAddress.macToChipID(mac)
}
