/*
 * Bundles an optional device and battery level with two EMS level sets into one value whose fields
 * can all be reassigned in place.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.offline_settings

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.bear.BearEMSLevels
import com.dorrefen.common.model.bear.BearMiniEMSLevels

/**
 * Only device has a default; the other three fields must be passed.
 */
data class BearFamilyOfflineSettingsViewState(
    var device: Device? = null,
    var batteryLevel: BatteryLevel?,
    var bearEMSLevels: BearEMSLevels,
    var bearMiniEMSLevels: BearMiniEMSLevels
)
