/*
 * One selectable color; isOff defaults to true, so new options count as off.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

data class ColorOption(val id: Int?, val color: Int, val isOff: Boolean = true,val locked: Boolean = false)
