/*
 * Groups a nullable device, its mode items, a mode count, an intensity and an auto power-off time
 * into one mutable value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model.ModeItem

data class LeloCommonDeviceSettingsViewState(
    var device: Device?,
    var mode: List<ModeItem>?,
    var modeCount: Int?,
    var intensity: Int?,
    var autoPowerOffTime: Int?
)
