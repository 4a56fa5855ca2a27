/*
 * Holds mutable settings-screen state: the device, its battery level and the treatment choices;
 * only device has a default, null.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.settings

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent

/**
 * All properties are var, so the state is updated in place; intensity level and treatment title
 * are the only non-null properties.
 */
data class BearFamilySettingsViewState(
    var device: Device? = null,
    var batteryLevel: BatteryLevel?,
    var isPulsationEnabled: Boolean?,
    var microcurrentIntensityLevel: Int,
    var preflightEMSLevels: BearFamilyEmsData?,
    var treatmentTitle: String,
    var mediaContent: MediaContent?,
    var actionDataItem: BearFamilyActionDataItem?,
)
