/*
 * Mutable holder for the offline settings state: connection and battery status, mode flag, motor
 * on/off, motor level with its allowed range, and auto-close time.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.offline_settings

import com.dorrefen.common.bluetooth.BatteryLevel

data class BearFamilyOfflineSettingsBean(
    var isFirstVersion: Boolean,
    var isConnection: Boolean,
    var batteryLevel: BatteryLevel,
    var isBearSeriesProMode: Boolean,
    var motorState: Boolean,
    var motorLevel: Int,
    var motorLevelRange: List<Int>,
    var autoCloseTime: Int
)
