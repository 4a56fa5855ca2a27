package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

/**
 * A selectable concrete level in a resolved intensity control.
 *
 * [displayKey] is an optional presentation hint for the level; it may be `null`.
 */
data class IntensityLevel(
    val intensity: Int,
    val displayKey: String? = null,
)
