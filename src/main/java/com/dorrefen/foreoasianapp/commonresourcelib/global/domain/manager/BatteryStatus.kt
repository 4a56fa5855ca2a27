/*
 * Pairs a battery level with a charging-state string that defaults to NO_BATTERY_INFO.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager

import com.dorrefen.common.bluetooth.BatteryLevel

data class BatteryStatus(
    val percent: BatteryLevel,
    val chargingStatus: String = "NO_BATTERY_INFO"
)
