/*
 * Immutable flag that tells whether the light-intensity trial is running; false by default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

data class TryNowState(
    val isLightIntensityRunning: Boolean = false
)
