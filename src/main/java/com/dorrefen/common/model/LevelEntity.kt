/*
 * Gives the ranges of two motors for one level whose number No is never null.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class LevelEntity(
    val Motor1: LevelMotorEntity?,
    val Motor2: LevelMotorEntity?,
    val No: Int
) : Serializable
