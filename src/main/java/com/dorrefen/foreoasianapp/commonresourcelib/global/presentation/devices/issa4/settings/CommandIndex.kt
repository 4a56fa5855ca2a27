/*
 * Holds the tsonic and duration index pair for each of four corners: upper left, upper right,
 * lower left and lower right. It also holds one pair not tied to a corner, and every index
 * defaults to 0.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings

data class CommandIndex(
    val upperLeftTsonicIndex: Int = 0,
    val upperLeftDurationIndex: Int = 0,
    val upperRightTsonicIndex: Int = 0,
    val upperRightDurationIndex: Int = 0,
    val lowerLeftTsonicIndex: Int = 0,
    val lowerLeftDurationIndex: Int = 0,
    val lowerRightTsonicIndex: Int = 0,
    val lowerRightDurationIndex: Int = 0,

    val tsonicIndex: Int = 0,
    val durationIndex: Int = 0,
)
