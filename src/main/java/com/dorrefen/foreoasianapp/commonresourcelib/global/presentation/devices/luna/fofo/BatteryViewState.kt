/*
 * Wraps a nullable battery level as a single view state value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo

import com.dorrefen.common.bluetooth.BatteryLevel

data class BatteryViewState(
    val batteryLevel: BatteryLevel?
)
