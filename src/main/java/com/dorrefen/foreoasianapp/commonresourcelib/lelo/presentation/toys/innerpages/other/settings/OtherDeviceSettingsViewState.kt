/*
 * Bundles a nullable device, mode list, mode count, intensity and auto-power-off time; every field
 * is a var, so each may be unset and can be reassigned in place.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.settings

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model.ModeItem

data class OtherDeviceSettingsViewState(
    var device: Device?,
    var mode: List<ModeItem>?,
    var modeCount: Int?,
    var intensity: Int?,
    var autoPowerOffTime: Int?
)
