/*
 * Bundles four series-typed values into one immutable value with structural equality.
 */
package com.dorrefen.common.model

data class UsageLogSettingMetaData(
    val BearSeries: BearSeries,
    val LunaSeries: LunaSeries,
    val UFOSeries: UFOSeries,
    val LELOSeries: LELOSeries
)
