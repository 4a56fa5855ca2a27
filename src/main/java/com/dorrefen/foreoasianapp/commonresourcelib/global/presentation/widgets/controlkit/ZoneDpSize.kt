/*
 * Holds a width and height pair in dp as floats.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

data class ZoneDpSize(
    val widthDp: Float,
    val heightDp: Float,
)
