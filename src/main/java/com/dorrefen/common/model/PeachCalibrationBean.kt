/*
 * Bundles four integer calibration settings into one immutable value with data-class equality.
 */
package com.dorrefen.common.model

data class PeachCalibrationBean(
    val maxTouchThreshold: Int,
    val minRemovedThreshold: Int,
    val rate: Int,
    val value: Int
)
