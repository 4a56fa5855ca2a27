/*
 * Holds auto-off times, mode data, motor levels and defaults, each nullable.
 */
package com.dorrefen.common.model

data class LeloSettingsEntity(
    val AutoOffTime: List<Int>?,
    val ModesData: LeloSettingsModesData?,
    val MotorLevel: List<LeloSettingsMotorLevel>?,
    val Default: DefaultLeloSettings?
)
