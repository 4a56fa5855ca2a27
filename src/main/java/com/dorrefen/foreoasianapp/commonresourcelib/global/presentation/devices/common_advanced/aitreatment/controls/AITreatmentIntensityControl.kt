package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

/**
 * Device-agnostic presentation of exactly one AI step's intensity control.
 * A null control means the AI step exposes no supported intensity lever.
 */
data class AITreatmentIntensityControl(
    val target: AITreatmentIntensityTarget,
    val commandMode: AITreatmentControlCommandMode,
    val titleKey: String?,
    val icon: String?,
    val type: AITreatmentIntensityControlType,
    val intensity: Int,
    val displayKey: String?,
    val zeroIntensityPresentation: AITreatmentZeroIntensityPresentation,
    val canDecrease: Boolean,
    val canIncrease: Boolean,
)
