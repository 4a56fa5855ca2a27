package com.salesforce.android.smi.ui.internal.common.domain

import java.text.DateFormat
import java.util.Date

/**
 * Time texts of the chat feed.
 */
internal object DateUtils {

    /** The time of day of an epoch-millisecond timestamp, in the device locale's short form. */
    fun timestampToTimeFormat(timestamp: Long): String =
        DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timestamp))

    /** Whole minutes, a started minute counting as one. */
    fun secondsToMinutes(seconds: Int): Int = (seconds + 59) / 60
}
