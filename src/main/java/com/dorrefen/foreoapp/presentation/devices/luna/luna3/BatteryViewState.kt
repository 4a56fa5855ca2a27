/*
 * Wraps a battery level for the view; the level may be null.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3

import com.dorrefen.common.bluetooth.BatteryLevel

data class BatteryViewState (
    val batteryLevel: BatteryLevel?
)
