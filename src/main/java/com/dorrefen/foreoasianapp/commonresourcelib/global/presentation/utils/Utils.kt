package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.app.ActivityManager
import android.content.Context
import android.text.Html

object Utils {

    /** "0AFF" for { 0x0A, -1 }; "" for null or empty. */
    @JvmStatic
    fun byte2String(b: ByteArray?): String {
        if (b == null || b.isEmpty()) return ""
        val builder = StringBuilder(b.size * 2)
        b.forEach { builder.append(String.format("%02X", it)) }
        return builder.toString()
    }

    /** "1F" gives 31; null or blank text throws NumberFormatException, as parsing it would. */
    @JvmStatic
    fun hex2Decimal(hex: String?): Int = hex.orEmpty().trim().toInt(16)

    /** "414243" gives "ABC". */
    @JvmStatic
    fun hexToAscii(hex: String): String {
        val builder = StringBuilder()
        var i = 0
        while (i + 1 < hex.length) {
            builder.append(hex.substring(i, i + 2).toInt(16).toChar())
            i += 2
        }
        return builder.toString()
    }

    /** Turns the escaped characters of a server text (e.g. "&amp;") back into plain ones. */
    @JvmStatic
    fun escapeCharacter(text: String): String =
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()

    @JvmStatic
    fun isTopActivity(context: Context, activity: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.appTasks.firstOrNull()?.taskInfo?.topActivity?.className == activity.name
    }
}
