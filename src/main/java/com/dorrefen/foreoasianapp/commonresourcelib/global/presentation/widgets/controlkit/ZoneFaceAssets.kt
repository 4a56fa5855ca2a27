/*
 * Bundles a base resource id, per-phase ids and a tint, all defaulting to empty.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

data class ZoneFaceAssets(
    val baseResId: Int = 0,
    val phaseResIds: List<Int> = emptyList(),
    val phaseTint: Int = 0,
)
