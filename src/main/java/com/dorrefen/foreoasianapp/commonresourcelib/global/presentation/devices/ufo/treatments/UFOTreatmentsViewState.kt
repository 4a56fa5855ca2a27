/*
 * Holds a device and its battery level, which starts as BatteryLevel.Unknown rather than null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device

data class UFOTreatmentsViewState(
    var device: Device? = null,
    var batteryLevel: BatteryLevel? = BatteryLevel.Unknown
)
