package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.advancedmode

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device

/**
 * The view state.
 */
data class AdvancedModeViewState(
    /**
     * The device.
     */
    var device: Device? = null,

    /**
     * The battery level.
     */
    var batteryLevel: BatteryLevel? = BatteryLevel.Unknown,
)
