package com.dorrefen.common.utils

import java.io.File

fun File.isFileExists() = this.exists() && this.isFile

fun File.readFileAsString(): String = readText()
