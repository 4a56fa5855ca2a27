/*
 * Holds nullable defaults for auto-off time, intensity and mode.
 */
package com.dorrefen.common.model

data class DefaultLeloSettings(
    val AutoOffTimeDefault: Int?,
    val Intensity: Int?,
    val ModeDefault: String?
)
