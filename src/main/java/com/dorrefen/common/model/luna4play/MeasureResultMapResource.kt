/*
 * Holds one nullable MeasureMapData for each rating: dry, excellent, good, normal and very_dry.
 */
package com.dorrefen.common.model.luna4play

data class MeasureResultMapResource(
    val dry: MeasureMapData?,
    val excellent: MeasureMapData?,
    val good: MeasureMapData?,
    val normal: MeasureMapData?,
    val very_dry: MeasureMapData?
)
