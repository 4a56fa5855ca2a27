/*
 * Mutable view state holding a battery level and a first-use flag, either of which may be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean

import com.dorrefen.common.bluetooth.BatteryLevel

data class CommonAdvancedViewState (
    var batteryLevel: BatteryLevel?,
    var isFirstTimeUsingDevice: Boolean?,
)
