/*
 * Immutable view state holding red LED, T-Sonic and duration levels for each of four zones: top,
 * left, right and back.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.premium

data class Luna4HairPremiumModeViewState(
    val topRedledLevel: Int = -1,
    val topTSonicLevel: Int = -1,
    val topDurationLevel: Int = -1,

    val leftRedledLevel: Int = -1,
    val leftTSonicLevel: Int = -1,
    val leftDurationLevel: Int = -1,

    val rightRedledLevel: Int = -1,
    val rightTSonicLevel: Int = -1,
    val rightDurationLevel: Int = -1,

    val backRedledLevel: Int = -1,
    val backTSonicLevel: Int = -1,
    val backDurationLevel: Int = -1
)
