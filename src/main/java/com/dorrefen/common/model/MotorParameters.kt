/*
 * Serializable pair of non-null lists, one of continue-mode parameters and one of wave-mode
 * parameters.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class MotorParameters(
    val ContinueModeParameters: List<ContinueModeParametersParameter>,
    val WaveModeParameters: List<WaveModeParameter>
) : Serializable
