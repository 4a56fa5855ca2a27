/*
 * Holds a Tsonic level and a duration level for each of the forehead, jaw, left cheek and right
 * cheek, all defaulting to 1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning

data class CleansingModeViewState(
    val foreheadTsonicLevel: Int = 1,
    val foreheadDurationLevel: Int = 1,
    val jawTsonicLevel: Int = 1,
    val jawDurationLevel: Int = 1,
    val leftCheekTsonicLevel: Int = 1,
    val leftCheekDurationLevel: Int = 1,
    val rightCheekTsonicLevel: Int = 1,
    val rightCheekDurationLevel: Int = 1
)
