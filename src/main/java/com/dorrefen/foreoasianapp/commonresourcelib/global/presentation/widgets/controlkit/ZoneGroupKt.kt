@file:JvmName("ZoneGroupKt")

package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import kotlin.math.roundToInt

// Layout math for ZoneGroup: converts a ZoneDpSize to px, either scaled to the
// measured container width relative to the design base width, or by display density.
const val DEFAULT_DESIGN_BASE_WIDTH_DP = 335f

const val ZONE_ANIM_DURATION_MS = 200L // expand/collapse animation duration

fun ZoneDpSize.toPxSize(containerWidthPx: Int, designBaseWidthDp: Float): ZonePxSize? {
    // Need a measured container AND a positive design base — a zero/negative base
    // would make the factor invalid.
    if (containerWidthPx <= 0 || designBaseWidthDp <= 0f) return null
    // E.g. 670 px over 335 dp gives 2, so 100x50 dp becomes 200x100 px.
    val factor = containerWidthPx / designBaseWidthDp
    return ZonePxSize((widthDp * factor).roundToInt(), (heightDp * factor).roundToInt())
}

/**
 * E.g. density 3 turns 100x50 dp into 300x150 px.
 */
fun ZoneDpSize.toNaturalPxSize(density: Float): ZonePxSize =
    ZonePxSize((widthDp * density).roundToInt(), (heightDp * density).roundToInt())
