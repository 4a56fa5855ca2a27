package com.dorrefen.common.utils

import java.io.File

fun File.isFileExists() = this.exists() && this.isFile

fun File.readFileAsString(): String = if (isFileExists()) readText() else ""

/**
 * Writes [text] to this file, after what it holds when [append], else in its place (written beside it, then
 * moved over it, so a reader on another thread finds the old text or the new, never a part); false if it fails.
 */
fun File.writeStringAsFile(text: String, append: Boolean = false): Boolean = runCatching {
    parentFile?.mkdirs()
    if (append) appendText(text) else check(File("$path.${Thread.currentThread().id}").apply { writeText(text) }.renameTo(this))
}.isSuccess

/** The path of the folder this file is in. */
fun File.getDirName(): String = parentFile?.path ?: ""
