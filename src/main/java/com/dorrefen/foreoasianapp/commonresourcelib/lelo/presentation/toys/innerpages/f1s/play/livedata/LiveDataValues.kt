/*
 * Holds two motor speeds, a temperature-unit flag, a depth-sensor flag and a stroke count, all
 * with defaults, and is Serializable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata

import java.io.Serializable

data class LiveDataValues(
    val firstMotorSpeed: Int = 0,
    val secondMotorSpeed: Int = 0,
    val isTempInCelsius: Boolean = true,
    val isDepthSensorEnabled: Boolean = false,
    val strokeNumber: Int = 0
) : Serializable
