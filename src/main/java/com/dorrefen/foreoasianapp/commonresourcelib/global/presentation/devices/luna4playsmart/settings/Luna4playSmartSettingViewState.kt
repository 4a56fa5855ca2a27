/*
 * Holds the settings screen's levels, one tsonic and one duration level each for forehead, jaw,
 * left cheek and right cheek, all starting at 1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings

data class Luna4playSmartSettingViewState(
    val foreheadTsonicLevel: Int = 1,
    val foreheadDurationLevel: Int = 1,
    val jawTsonicLevel: Int = 1,
    val jawDurationLevel: Int = 1,
    val leftCheekTsonicLevel: Int = 1,
    val leftCheekDurationLevel: Int = 1,
    val rightCheekTsonicLevel: Int = 1,
    val rightCheekDurationLevel: Int = 1,
)
