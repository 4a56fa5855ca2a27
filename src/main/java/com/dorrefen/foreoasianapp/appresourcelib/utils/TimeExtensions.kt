/*
 * Converts between millisecond counts, subtitle-style "hh:mm:ss,ms" strings and second counts for
 * display, as standalone extension functions that share no state.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import java.util.concurrent.TimeUnit

/**
 * Long 转 MM:ss
 */
fun Long.toMinutesAndSeconds(): String = String.format(
    "%2d:%02d",
    TimeUnit.MILLISECONDS.toMinutes(this) % TimeUnit.HOURS.toMinutes(1),
    TimeUnit.MILLISECONDS.toSeconds(this) % TimeUnit.MINUTES.toSeconds(1)
)

/**
 * Takes the seconds within the current minute and then adds one, since the modulo binds first:
 * 59,400 ms gives 59 % 60 + 1 = 60, and 1,000 ms gives 2.
 */
fun Long.secondsLeft(): Long =
    TimeUnit.MILLISECONDS.toSeconds(this) %
            TimeUnit.MINUTES.toSeconds(1) + 1


fun String?.srtTime2Millis(): Long {
    // Null, empty or colon-free input returns 0, as does any colon count other than two.
    if (this == null || this.isEmpty() || !this.contains(":")) return 0
    val trim = this.trim()
    val split = trim.split(":")
    if (split.size == 3) {
        val hour = split[0]
        val minute = split[1]
        val second = split[2]

        // The seconds part may carry milliseconds after a comma, such as "05,500".
        val hourMillis = hour.toInt() * 60 * 60 * 1000L
        val minuteMillis = minute.toInt() * 60 * 1000L
        val secondParts = second.split(",")
        // The part after the comma is added as raw milliseconds, so "00:01:05,500" gives 60,000 +
        // 5,000 + 500 = 65,500.
        val secondMillis = secondParts[0].toInt() * 1000L +
                (if (secondParts.size > 1) secondParts[1].toInt() else 0)
        return hourMillis + minuteMillis + secondMillis
    }
    return 0L
}

/**
 *简单处理如果是保留一位小数的是1分钟以上如果是2分钟就显示2
 */
fun Int?.second2MinString(): String {
    if (this == null) return ""
    return if (this % 60 == 0) {
        "${this / 60}"
    } else {
        // The float quotient is cut one digit after the point, so it truncates rather than rounds:
        // 100 gives 1.6666666 → "1.6", and 61 gives 1.0166667 → "1.0", which the check below turns
        // into "1".
        val s = "${(this / 60f)}"
        val str = s.substring(0, s.indexOf(".") + 2)
        val split: List<String> = str.split(".")
        if (split[1] == "0") {
            split[0]
        } else {
            str
        }
    }
}
