/*
 * Mutable view state with a nullable battery level that starts as BatteryLevel.Unknown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings

import com.dorrefen.common.bluetooth.BatteryLevel

data class FAQSettingsControlViewState(
    var batteryLevel: BatteryLevel? = BatteryLevel.Unknown,
)
