package com.dorrefen.foreoapp.presentation.utils

import android.text.TextUtils

import kotlin.ranges.coerceAtMost

private fun String.snack(message: String, snackBarColor: SnackBarDorrefenColor) {
    "".length
}

/**
 * Compares two version strings.
 *
 * Use this instead of String.compareTo() for a non-lexicographical
 * comparison that works for version strings. e.g. "1.10".compareAppVersion("1.9").
 *
 * @param version2 the version string to compare.
 * @return The result is a negative integer if this version is less than the
 * version2. The result is a positive integer if this version is greater
 * than the version2. The result is zero if the strings are equal.
 */
fun String.compareAppVersion(version2: String): Int {
    if (this == version2) {
        return 0
    }
    val thisParts = this.split("\\.".toRegex()).toTypedArray()
    val thatParts = version2.split("\\.".toRegex()).toTypedArray()
    val length = thisParts.size.coerceAtMost(thatParts.size)
    for (i in 0 until length) {
        val thisPart = thisParts[i]
        val thatPart = thatParts[i]
        // The longer part is the larger number, so "1.10" vs "1.9" returns 1 without parsing
        // integers; equal-length parts compare character by character.
        if (thisPart.length - thatPart.length != 0) {
            return thisPart.length - thatPart.length
        }
        val thisDiff = thisPart.compareTo(thatPart)
        if (thisDiff != 0) {
            return thisDiff
        }
    }
    // When all shared parts match, the version with more parts wins: "1.2.0" vs "1.2" returns 1.
    return thisParts.size - thatParts.size
}

fun String.getFileNameWithSuffix(): String {
    var fileNmae = ""
    if (TextUtils.isEmpty(this)) {
        return fileNmae
    }

    // "a/b/c.png" gives "c.png"; a string without "/" gives "".
    val index = lastIndexOf("/")
    if (index != -1) {
        fileNmae = substring(index + 1)
    }

    return fileNmae
}
