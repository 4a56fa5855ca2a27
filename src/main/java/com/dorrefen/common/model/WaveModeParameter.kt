/*
 * Holds integer parameter lists for a main and small motor.
 */
package com.dorrefen.common.model

import java.io.Serializable

/**
 * Both lists are non-null and serialize with the object.
 */
data class WaveModeParameter(
    val MainMotor: List<Int>,
    val SmallMotor: List<Int>
) : Serializable
