/*
 * Mutable settings record that adds two version flags and a BatteryLevel to the connection,
 * pro-mode, motor and auto-close fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings

import com.dorrefen.common.bluetooth.BatteryLevel

/**
 * The generated equals compares motorLevelRange by its list contents, so beans with equal ranges
 * and fields match.
 */
data class BearFamilyOfflineSettingsBean(
    var isFirstVersion: Boolean,
    var isSecondVersion: Boolean,
    var isConnection: Boolean,
    var batteryLevel: BatteryLevel,
    var isBearSeriesProMode: Boolean,
    var motorState: Boolean,
    var motorLevel: Int,
    var motorPatternId: Int,
    var motorLevelRange: List<Int>,
    var autoCloseTime: Int
)
