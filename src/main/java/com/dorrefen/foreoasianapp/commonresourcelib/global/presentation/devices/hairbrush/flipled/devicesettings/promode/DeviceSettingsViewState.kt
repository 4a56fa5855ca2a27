/*
 * Holds pro-mode settings state: duration index, NIR flags and one selected LED index per group.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode

data class DeviceSettingsViewState(
    var durationIndex: Int = 0,
    var nirChecked: Boolean = false,
    val hasNir: Boolean = false,
    var group1ledIndex: Int = 0,
    var group2ledIndex: Int = 0,
)
