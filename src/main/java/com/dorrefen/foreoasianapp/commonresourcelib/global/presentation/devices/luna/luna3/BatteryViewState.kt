/*
 * Holds the battery level to display, which may be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3

import com.dorrefen.common.bluetooth.BatteryLevel

data class BatteryViewState(val batteryLevel: BatteryLevel?)
