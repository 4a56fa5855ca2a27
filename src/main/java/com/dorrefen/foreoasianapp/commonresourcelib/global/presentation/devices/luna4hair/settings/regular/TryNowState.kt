/*
 * Immutable running flags for red LED and T-Sonic; both start false.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular

data class TryNowState(
    val isRedledRunning: Boolean = false,
    val isTsonicRunning: Boolean = false
)
