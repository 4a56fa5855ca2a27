/*
 * Holds mutable view state in which the battery level starts as Unknown but may also be set to
 * null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings

import com.dorrefen.common.bluetooth.BatteryLevel

data class FAQ202SettingsControlViewState(
    var batteryLevel: BatteryLevel? = BatteryLevel.Unknown
)
