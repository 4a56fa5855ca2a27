package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

/** Localization key plus fallback text for an intensity label. */
data class AITreatmentIntensityText(
    val key: String?,
    val fallback: String,
)
