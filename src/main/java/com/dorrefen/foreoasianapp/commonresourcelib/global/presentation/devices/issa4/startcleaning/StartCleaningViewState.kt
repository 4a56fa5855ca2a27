/*
 * Holds two integer levels for each of four face zones, a Tsonic level and a duration level; all
 * eight default to 1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning

data class StartCleaningViewState(
    val foreheadTsonicLevel: Int = 1,
    val foreheadDurationLevel: Int = 1,
    val jawTsonicLevel: Int = 1,
    val jawDurationLevel: Int = 1,
    val leftCheekTsonicLevel: Int = 1,
    val leftCheekDurationLevel: Int = 1,
    val rightCheekTsonicLevel: Int = 1,
    val rightCheekDurationLevel: Int = 1
)
