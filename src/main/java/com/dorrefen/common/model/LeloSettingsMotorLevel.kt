/*
 * Gives the ranges of two motors for level number No, every field nullable.
 */
package com.dorrefen.common.model

data class LeloSettingsMotorLevel(
    val Motor1: LevelMotorEntity?,
    val Motor2: LevelMotorEntity?,
    val No: Int?
)
