/*
 * Turns a byte array into uppercase hex, two digits per byte, e.g. {0x0A, -1} gives "0AFF".
 */
package com.dorrefen.foreoapp.presentation.utils

fun ByteArray.byte2String(): String {
  if (size > 0) {
    val sb = StringBuilder(size)
    for (i in indices) {
      sb.append(String.format("%02X", this[i]))
    }
    return sb.toString()
  }

  return ""
}
