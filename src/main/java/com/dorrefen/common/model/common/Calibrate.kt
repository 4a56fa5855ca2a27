/*
 * Model holding a key and an Int flag rather than a Boolean.
 */
package com.dorrefen.common.model.common

data class Calibrate(
    val calibrate_key: String?,
    val hasCalibrate: Int?
)
