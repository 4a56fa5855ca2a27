/*
 * Mutable record of connection, pro-mode, motor on/off, level, pattern, permitted level list and
 * auto-close time, with every field declared var.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings

data class Bear2FamilyOfflineSettingsBean(
    var isConnection: Boolean,
    var isBearSeriesProMode: Boolean,
    var motorState: Boolean,
    var motorLevel: Int,
    var motorPatternId: Int,
    var motorLevelRange: List<Int>,
    var autoCloseTime: Int
)
