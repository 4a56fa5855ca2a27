/*
 * One step of a treatment; pauseDuration stays null when the step has no pause.
 */
package com.dorrefen.common.model.bear

data class BearCommonTreatmentSegment(
    val duration: Long,
    val motorSpeed: Int,
    val pauseDuration: Long? = null,
)
