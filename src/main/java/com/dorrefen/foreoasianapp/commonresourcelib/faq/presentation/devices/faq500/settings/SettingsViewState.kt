/*
 * Holds the settings screen's mutable selections: duration, NIR toggle, red LED and pulsed light
 * indices, and calibration data.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings

data class SettingsViewState(
    var durationIndex: Int = 0,
    var nirChecked: Boolean = false,
    var redledIntensityIndex: Int = -1,
    var pulsedLightIndex: Int = 0,
    var pulsedLightIntensityIndex: Int = 0,
    var calibrationIndex: Int = 0,
    var deviceCalibrationInfo: DeviceCalibrationInfo? = null
)
