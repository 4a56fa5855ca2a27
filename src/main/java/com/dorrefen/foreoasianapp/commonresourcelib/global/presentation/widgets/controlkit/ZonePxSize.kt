package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

/**
 * A zone's size in pixels, resolved from its ZoneDpSize.
 */
data class ZonePxSize(
    val width: Int,
    val height: Int
)
