package com.dorrefen.common.utils

import java.io.File

fun File.isFileExists() = this.exists() && this.isFile

fun File.readFileAsString(): String = readText()

/**
 * Writes [content] to this file, making its folders first; [append] adds it at the end instead.
 */
fun File.writeStringAsFile(content: String, append: Boolean = false) {
    parentFile?.mkdirs()
    if (append) appendText(content) else writeText(content)
}
