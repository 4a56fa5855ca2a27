/*
 * Holds the settings screen state for a device treatment: the device, its battery level and the
 * pulsation, microcurrent, EMS, title, media and action values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent

/**
 * Only device has a default, so every other property must be passed; each property is a var, so
 * holders change it in place.
 */
data class BearFamilySettingsViewState(
    var device: Device? = null,
    var batteryLevel:BatteryLevel?,
    var isPulsationEnabled: Boolean?,
    var microcurrentIntensityLevel: Int,
    var preflightEMSLevels: CommonTreatmentEmsData?,
    var treatmentTitle: String,
    var mediaContent: MediaContent?,
    var actionDataItem: CommonTreatmentActionDataItem?
)
