package com.dorrefen.common.model.ufo

/**
 * "a/b.png" gives "b.png", while "a/" and strings without any slash give "".
 */
fun String.getFileNameWithSuffix(): String {
    if (this.isEmpty())
        return ""
    val lastIndex = this.lastIndexOf("/")
    if (lastIndex != -1) {
        return this.substring(lastIndex + 1)
    }
    return ""
}
