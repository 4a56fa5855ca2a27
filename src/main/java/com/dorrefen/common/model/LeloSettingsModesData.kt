/*
 * Pairs a nullable list of possibly null modes with a type number.
 */
package com.dorrefen.common.model

data class LeloSettingsModesData(
    val Modes: List<LeloSettingsMode?>?,
    val Type: Int?
)
