/*
 * Mutable state for the LED smart control screen. redledIntensityIndex starts at -1, and the other
 * indices start at 0.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol

data class FaqLed500SmartControlViewState(
    var nirChecked: Boolean = false,
    var redledIntensityIndex: Int = -1,
    var pulsedLightIndex: Int = 0,
    var pulsedLightIntensityIndex: Int = 0,
    var pulsedLightLevelIndex: Int = 0,
)
