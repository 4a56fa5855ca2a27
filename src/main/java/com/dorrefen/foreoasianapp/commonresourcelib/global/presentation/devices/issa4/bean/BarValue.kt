/*
 * Describes one bar by color, min and max height, progress, and a mutable height defaulting to 0.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.bean

data class BarValue(
    val color: Int,
    val minHeight: Float,
    val maxHeight: Float,
    val progress: Float = 0f,
    var height: Float = 0f
)
