/*
 * Holds date patterns and extensions that turn LocalDate, LocalDateTime, epoch milliseconds and
 * Date values into display strings. The java.time helpers use DateTimeFormatter with the default
 * locale. The week and month helpers build a new SimpleDateFormat on each call, with a locale
 * taken from a language tag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

const val DATE_FORMAT_TEXT_SHORT_WEEK = "EEE"
const val DATE_FORMAT_TEXT_WEEK = "EEEE"
const val DATE_FORMAT_TEXT_VERY_SHORT_WEEK = "E"
const val DATE_FORMAT_TEXT_MONTH = "MMMM"

const val UI_BIRTHDAY_DATE_FORMAT = "dd MMM yyyy"
/**
 * The trailing dot is literal, so output reads day.month.year. with a two-digit day and month.
 */
const val UI_DATE_FORMAT = "dd.MM.yyyy."
const val UI_DATE_FORMAT_TEXT = "dd/MM/yyyy"
const val UI_DATE_FORMAT_TEXT_MONTH = "dd.MMMM.yyyy."

const val DATE_FORMAT_TEXT_SECOND = "yyyy-MM-dd'T'HH:mm:ss"
fun LocalDate.displayableFormat(format: String = UI_DATE_FORMAT): String {
    return this.format(DateTimeFormatter.ofPattern(format))
}

fun LocalDateTime.displayableFormatTime(format: String = DATE_FORMAT_TEXT_SECOND): String {
    return this.format(DateTimeFormatter.ofPattern(format))
}

/**
 * Purchase dates are epoch milliseconds, shown as a local date in the UI format.
 */
fun Long.toLocalDateDisplayString(format: String = UI_DATE_FORMAT): String {
    // Conversion uses the device's default zone, so one instant can show different dates on
    // devices in different zones.
    return Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate().displayableFormat(format)
}

/**
 * Both Date helpers differ only in their default pattern. The language tag picks the language used
 * for day and month names.
 */
fun Date.toLocalDateDisplayWeekString(pattern: String = DATE_FORMAT_TEXT_WEEK, currentLanguageCode: String): String {
    return SimpleDateFormat(pattern, Locale.forLanguageTag(currentLanguageCode)).format(this)
}

fun Date.toLocalDateDisplayMonthString(pattern: String = DATE_FORMAT_TEXT_MONTH, currentLanguageCode: String): String {
    return SimpleDateFormat(pattern, Locale.forLanguageTag(currentLanguageCode)).format(this)
}
