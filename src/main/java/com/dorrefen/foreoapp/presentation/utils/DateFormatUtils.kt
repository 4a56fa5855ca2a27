/*
 * Pattern constants and formatters that turn LocalDate and LocalDateTime into text; each call
 * builds a fresh DateTimeFormatter from the given pattern, defaulting to the day-first dotted date
 * or the second-precision timestamp with a literal T.
 */
package com.dorrefen.foreoapp.presentation.utils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

const val UI_DATE_FORMAT = "dd.MM.yyyy."
const val UI_DATE_FORMAT_TEXT = "dd/MM/yyyy"
const val UI_DATE_FORMAT_TEXT_MONTH = "dd.MMMM.yyyy."
const val UI_BIRTHDAY_DATE_FORMAT = "dd MMM yyyy"
const val DATE_FORMAT_TEXT_SECOND = "yyyy-MM-dd'T'HH:mm:ss"

fun LocalDate.displayableFormat(format: String = UI_DATE_FORMAT): String {
    val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(format)
    return this.format(dateFormat)
}

fun LocalDateTime.displayableFormatTime(format: String = DATE_FORMAT_TEXT_SECOND): String {
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(format)
    return this.format(dateTimeFormatter)
}
