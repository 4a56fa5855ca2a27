/*
 * Immutable regular-mode levels for auto-off time, LED and T-Sonic, defaulting to 3, 1 and 1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular

data class Luna4HairRegularModeViewState(
    val autoOffTimeLevel: Int = 3,
    val ledLevel: Int = 1,
    val tSonicLevel: Int = 1
)
