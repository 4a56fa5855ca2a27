/*
 * Wraps an optional battery level as view state; it may be null.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo

import com.dorrefen.common.bluetooth.BatteryLevel

data class BatteryViewState(val batteryLevel: BatteryLevel?)
