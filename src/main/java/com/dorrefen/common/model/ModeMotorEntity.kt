/*
 * Serializable value holder pairing a pattern number with two integer values, T1 and T2.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class ModeMotorEntity(
    val PatternNo: Int,
    val T1: Int,
    val T2: Int
) : Serializable
