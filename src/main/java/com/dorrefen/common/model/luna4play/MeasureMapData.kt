package com.dorrefen.common.model.luna4play

/**
 * Both levels are nullable Ints; data-class equality compares both of them.
 */
data class MeasureMapData(
    val TSonicLevel: Int?,
    val durationLevel: Int?
)
