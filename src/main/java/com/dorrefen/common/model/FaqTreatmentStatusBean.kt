/*
 * Carries treatment timing, plus a nullable current state, step index, step duration and flag.
 */
package com.dorrefen.common.model

data class FaqTreatmentStatusBean(
    val duration: Int,
    val totalTime: Int,
    val currentState: Int?,
    val currentStepIndex: Int?,
    val currentStepDuration: Int?,
    val treatmentFlag: Int?
)
