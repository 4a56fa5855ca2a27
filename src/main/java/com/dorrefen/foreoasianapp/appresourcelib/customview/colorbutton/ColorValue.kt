/*
 * Pairs a color int with an optional id used for selection.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.colorbutton

data class ColorValue(val color: Int, val id: Int? = null)
