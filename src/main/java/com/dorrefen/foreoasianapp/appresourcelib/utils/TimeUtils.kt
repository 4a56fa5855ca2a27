/*
 * Formats epoch timestamps as localized date or date-time strings, using the language code stored
 * under "select_language_flag" and falling back to "en". Both formatters are cached together with
 * the language they were built for. After a language change, whichever accessor runs first
 * rebuilds both, so the pair always shares one locale.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    private var cachedDayFormat: java.text.SimpleDateFormat? = null
    private var cachedTimeFormat: java.text.SimpleDateFormat? = null
    /**
     * Language code the cached formatters were built for; it is compared against the stored
     * preference on each access.
     */
    private var cachedLang: String = ""

    private val dayFormat: java.text.SimpleDateFormat
        @SuppressLint("SimpleDateFormat")
        get() {
            val lang = PreferencesUtil.getString("select_language_flag", "en")
                .ifEmpty { "en" }
            // Both formats are rebuilt here, not only the day one, so getTimeFormat then finds
            // cachedLang matching and reuses the time format built alongside.
            if (lang != cachedLang || cachedDayFormat == null) {
                cachedLang = lang
                val locale = Locale(lang)
                cachedDayFormat = SimpleDateFormat("MMM dd, yyyy", locale)
                cachedTimeFormat = SimpleDateFormat("MMM dd,yyyy HH:mm", locale)
            }
            return cachedDayFormat!!
        }

    @SuppressLint("SimpleDateFormat")
    private fun getTimeFormat(): SimpleDateFormat {
        val lang = PreferencesUtil.getString("select_language_flag", "en")
            .ifEmpty { "en" }
        // Mirrors the dayFormat getter, so the two formatters stay built for the same locale
        // whichever is used first.
        if (lang != cachedLang || cachedTimeFormat == null) {
            cachedLang = lang
            val locale = Locale(lang)
            cachedDayFormat = SimpleDateFormat("MMM dd, yyyy", locale)
            cachedTimeFormat = SimpleDateFormat("MMM dd,yyyy HH:mm", locale)
        }
        return cachedTimeFormat!!
    }

    fun formatDayTime(time: Long?): String {
        // Null, zero and negative times yield an empty string.
        val safeTime = time?.takeIf { it > 0L } ?: return ""
        // normalizeToMillis lets 1,700,000,000 (seconds) and 1,700,000,000,000 (milliseconds)
        // print the same instant.
        return dayFormat.format(Date(normalizeToMillis(safeTime))) ?: ""
    }

    fun formatTime(time: Long?): String {
        val safeTime = time?.takeIf { it > 0L } ?: return ""
        return getTimeFormat().format(Date(normalizeToMillis(safeTime))) ?: ""
    }

    // Values below 10^10 are treated as seconds
    private fun normalizeToMillis(time: Long): Long =
        if (time < 10_000_000_000L) time * 1000L else time
}
