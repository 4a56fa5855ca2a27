/*
 * Mutable sunset settings: duration and intensity indexes and an on/off flag, off by default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.sunset

data class SunsetViewState(
    var durationIndex: Int = 0,
    var lightIntensityIndex: Int = 0,
    var isEnable: Boolean = false
)
