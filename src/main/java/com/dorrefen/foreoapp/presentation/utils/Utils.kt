package com.dorrefen.foreoapp.presentation.utils

import android.text.Html

/** Conversions of the hex text that the devices answer, and of names with HTML entities. */
object Utils {

    /** The value of the hex digits, e.g. "1E" gives 30. */
    @JvmStatic
    fun hex2Decimal(hex: String): Int = hex.trim().toInt(16)

    /** Each byte as two uppercase hex digits, e.g. {0x0A, 0xFF} gives "0AFF"; null gives "". */
    @JvmStatic
    fun byte2String(bytes: ByteArray?): String =
        bytes?.joinToString("") { String.format("%02X", it) } ?: ""

    /** The characters whose codes the hex pairs give, e.g. "312E30" gives "1.0". */
    @JvmStatic
    fun hexToAscii(hex: String): String =
        hex.chunked(2).filter { it.length == 2 }.map { it.toInt(16).toChar() }.joinToString("")

    /** The text with its HTML character entities, such as "&amp;", turned into characters. */
    @JvmStatic
    fun escapeCharacter(text: String?): String =
        Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
}
