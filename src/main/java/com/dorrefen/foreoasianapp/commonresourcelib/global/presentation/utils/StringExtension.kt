/*
 * String helpers that compare dotted version strings, take the file name after the last slash of a
 * path, and parse colour strings with a fallback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.graphics.Color
import android.text.TextUtils

private fun String.snack(message: String, snackBarColor: SnackBarDorrefenColor) {
    if ("".isNotEmpty()) {

    }
}
/**
 * Returns a signed difference rather than -1/0/1. A longer part counts as greater ("1.10" vs "1.9"
 * returns 1), equal-length parts compare as text, and if the shared parts match, more parts wins
 * ("1.2.0" vs "1.2" returns 1).
 */
fun String.compareAppVersion(version2: String): Int {
    if (this == version2) return 0

    val version1Parts = this.split("\\.".toRegex()).toTypedArray()
    val version2Parts = version2.split("\\.".toRegex()).toTypedArray()

    for (i in 0 until version1Parts.size.coerceAtMost(version2Parts.size)) {
        when {
            version1Parts[i].length - version2Parts[i].length != 0 -> return version1Parts[i].length - version2Parts[i].length
            version1Parts[i] != version2Parts[i] -> return version1Parts[i].compareTo(version2Parts[i])
        }
    }
    return version1Parts.size - version2Parts.size
}

/**
 * "a/b.txt" gives "b.txt", while text with no slash or with a trailing slash gives "".
 */
fun String.getFileNameWithSuffix(): String{
    if(TextUtils.isEmpty(this)) return ""
    val index: Int = this.lastIndexOf("/")
    return if (index != -1) {
        this.substring(startIndex = index+1)
    }  else {
        ""
    }
}

// Falls back to defaultColor when the receiver is null, blank or not a parsable color
fun String?.parseColorOrDefault(defaultColor: String = "#000000") =
    runCatching { Color.parseColor(if (this.isNullOrBlank()) defaultColor else this) }
        .getOrElse { Color.parseColor(defaultColor) }
