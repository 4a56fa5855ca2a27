/*
 * Flags whether the red LED and pulsed light are running; both start false.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings

data class TryNowState(
    val isRedledRunning: Boolean = false,
    val isPulsedLightRunning: Boolean = false
)
