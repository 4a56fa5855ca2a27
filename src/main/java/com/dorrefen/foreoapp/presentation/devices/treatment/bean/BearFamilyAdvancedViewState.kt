/*
 * Mutable battery level and first-use flag for a device view, both nullable.
 */
package com.dorrefen.foreoapp.presentation.devices.treatment.bean

import com.dorrefen.common.bluetooth.BatteryLevel

data class BearFamilyAdvancedViewState(
    var batteryLevel: BatteryLevel?,
    var isFirstTimeUsingDevice: Boolean?
)
