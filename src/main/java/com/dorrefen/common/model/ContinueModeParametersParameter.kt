/*
 * Serializable pair of integer settings, one for MainMotor and one for SmallMotor.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class ContinueModeParametersParameter(
    val MainMotor: Int,
    val SmallMotor: Int
) : Serializable
