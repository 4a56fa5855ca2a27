/*
 * Pairs a Pattern with a mutable off flag that starts out true.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings

import com.dorrefen.common.model.common.Pattern

data class LedLightPattern(
    val pattern: Pattern,
    var isOff: Boolean = true
)
