/*
 * Holds twelve levels: three settings, redled, tsonic and duration, for each of four positions,
 * top, left, right and back. Each level defaults to -1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium

data class GlobalFaqPremiumModeViewState(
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
