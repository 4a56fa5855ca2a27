/*
 * Holds basic-mode settings state: duration index, optional free and paid LED colour lists, and
 * the NIR flags.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.basicmode

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.LedColor

data class DeviceSettingsViewState(
    var durationIndex: Int = 0,
    val freeColors: List<LedColor>? = null,
    val paidColors: List<LedColor>? = null,
    var nirChecked: Boolean = false,
    val hasNir: Boolean = false
)
