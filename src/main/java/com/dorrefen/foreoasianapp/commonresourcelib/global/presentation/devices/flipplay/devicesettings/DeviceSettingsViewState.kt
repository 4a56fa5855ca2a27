/*
 * Holds the settings screen's chosen duration and LED intensity indices, plus optional free and
 * paid pattern lists.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings

data class DeviceSettingsViewState(
    var durationIndex: Int = 0,
    var ledLightIntensityIndex: Int = 0,
    val freePatterns: List<LedLightPattern>? = null,
    val paidPatterns: List<LedLightPattern>? = null

)
