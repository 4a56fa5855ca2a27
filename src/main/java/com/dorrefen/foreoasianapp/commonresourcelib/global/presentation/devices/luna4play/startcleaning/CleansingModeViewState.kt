/*
 * Immutable state with four per-zone duration levels, each starting at 1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning

data class CleansingModeViewState(
    val foreheadDurationLevel: Int = 1,
    val jawDurationLevel: Int = 1,
    val leftCheekDurationLevel: Int = 1,
    val rightCheekDurationLevel: Int = 1
)
