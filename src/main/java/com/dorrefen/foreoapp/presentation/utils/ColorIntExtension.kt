/*
 * Color helpers: formats a color int as a "#RRGGBB" string with alpha dropped, and reads one fixed
 * app color resource from a Context.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.dorrefen.foreoapp.presentation.R

/**
 * Use for convert [Int] to hex string.
 * */
fun Int.doRGBtoHexEncoding(): String {
  val hexColor = StringBuffer("#")
  val red = Color.red(this)
  val green = Color.green(this)
  val blue = Color.blue(this)
  var redHex = Integer.toHexString(red)
  var greenHex = Integer.toHexString(green)
  var blueHex = Integer.toHexString(blue)
  // Pads single-digit channels so each channel takes two hex digits, e.g. red 10 gives "0a" rather
  // than "a"; the letters stay lowercase.
  redHex = if (redHex.length == 1) "0$redHex" else redHex
  greenHex = if (greenHex.length == 1) "0$greenHex" else greenHex
  blueHex = if (blueHex.length == 1) "0$blueHex" else blueHex
  hexColor.append(redHex).append(greenHex).append(blueHex)
  return hexColor.toString()
}

fun Context.getAppColor(): Int {
  return ContextCompat.getColor(this, R.color.lightCyan)

}
