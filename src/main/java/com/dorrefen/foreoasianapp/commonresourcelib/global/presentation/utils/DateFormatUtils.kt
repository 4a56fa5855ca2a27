package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

const val DATE_FORMAT_TEXT_SHORT_WEEK = "EEE"
const val DATE_FORMAT_TEXT_WEEK = "EEEE"
const val DATE_FORMAT_TEXT_VERY_SHORT_WEEK = "E"
const val DATE_FORMAT_TEXT_MONTH = "MMMM"

const val UI_BIRTHDAY_DATE_FORMAT = "dd MMM yyyy"
/**
 * The pattern keeps a trailing dot after the year.
 */
const val UI_DATE_FORMAT = "dd.MM.yyyy."
const val UI_DATE_FORMAT_TEXT = "dd/MM/yyyy"
const val UI_DATE_FORMAT_TEXT_MONTH = "dd.MMMM.yyyy."

/**
 * Local timestamp with seconds, no zone and no fraction of a second.
 */
const val DATE_FORMAT_TEXT_SECOND = "yyyy-MM-dd'T'HH:mm:ss"
/**
 * A new formatter is built on each call, and an invalid pattern throws from ofPattern.
 */
fun LocalDate.displayableFormat(format: String = UI_DATE_FORMAT): String {
    return this.format(DateTimeFormatter.ofPattern(format))
}

fun LocalDateTime.displayableFormatTime(format: String = DATE_FORMAT_TEXT_SECOND): String {
    return this.format(DateTimeFormatter.ofPattern(format))
}
