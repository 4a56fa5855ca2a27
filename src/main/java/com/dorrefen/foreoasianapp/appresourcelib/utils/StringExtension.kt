/*
 * Offers string helpers: one compares dot-separated version strings, and one returns the part of a
 * path after its last slash.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.text.TextUtils

private fun String.snack(message: String, snackBarColor: SnackBarDorrefenColor) {
    "".length
}

/**
 * Returns a negative, zero or positive value: "1.10" against "1.9" gives 1, since segment lengths
 * 2 and 1 differ; "1.2" against "1.2.0" gives 2 - 3 = -1.
 */
fun String.compareAppVersion(version2: String): Int {
    if (this == version2)
        return 0
    var vals1 = this.split("\\.".toRegex()).toTypedArray()
    var vals2 = version2.split("\\.".toRegex()).toTypedArray()
    var i = 0
    var diff = 0
    // A longer segment is the larger number; equal lengths compare lexicographically
    while (i < vals1.size.coerceAtMost(vals2.size)) {
        diff = vals1[i].length - vals2[i].length
        if (diff != 0) {
            break
        }
        diff = vals1[i].compareTo(vals2[i])
        if (diff != 0) {
            break
        }
        i++
    }

    return if (diff != 0) diff else vals1.size - vals2.size
}

fun String.getFileNameWithSuffix(): String {
    if (TextUtils.isEmpty(this)) {
        return ""
    }
    // A path with no slash yields "", not the whole string.
    val slashIndex: Int = this.lastIndexOf("/")
    return if (slashIndex != -1) {
        this.substring(slashIndex + 1)
    } else ""
}
