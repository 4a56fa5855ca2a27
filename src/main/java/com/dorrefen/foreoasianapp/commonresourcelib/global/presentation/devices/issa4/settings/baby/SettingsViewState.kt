/*
 * Mutable holder of duration, tsonic mode and tsonic indexes, each starting at zero.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby

data class SettingsViewState(
    var durationIndex : Int = 0,
    var tsonicModeIndex : Int = 0,
    var tsonicIndex : Int = 0
)
