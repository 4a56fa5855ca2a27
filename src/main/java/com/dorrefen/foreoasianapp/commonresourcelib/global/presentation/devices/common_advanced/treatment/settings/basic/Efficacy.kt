/*
 * Holds one treatment mode's name key, its mutable pattern id and intensity, and its intensity
 * control type.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic

data class Efficacy(
    val nameKey: String? = null,
    var patternId: Int? = null,
    var intensity: Int = 0,
    val intensityType: String? = null
)
