/*
 * Chosen step video path, possibly null, and its positioning mode.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.media

data class AITreatmentStepVideoSelection(
    val path: String?,
    val usesTreatmentAbsolutePosition: Boolean,
)
