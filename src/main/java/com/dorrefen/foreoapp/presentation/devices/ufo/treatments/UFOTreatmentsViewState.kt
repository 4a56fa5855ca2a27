/*
 * Mutable screen state holding the device, which is null until set, and its battery level, which
 * starts as BatteryLevel.Unknown.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device

data class UFOTreatmentsViewState(
  var device: Device? = null,
  var batteryLevel: BatteryLevel? = BatteryLevel.Unknown
)
