/*
 * Maps an intensity type string to a control type, trimmed and ignoring case: "stepper" and
 * "segment" give STEPPER, "switch" gives SWITCH, null or blank gives the fallback, and anything
 * else gives null.
 */
@file:JvmName("ModernAITreatmentControlProfileKt")

package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

internal fun String?.toControlType(
    missingTypeFallback: AITreatmentIntensityControlType?,
): AITreatmentIntensityControlType? {
    val value = this?.trim().orEmpty()
    return when {
        value.equals("stepper", ignoreCase = true) -> AITreatmentIntensityControlType.STEPPER
        value.equals("segment", ignoreCase = true) -> AITreatmentIntensityControlType.STEPPER
        value.equals("switch", ignoreCase = true) -> AITreatmentIntensityControlType.SWITCH
        value.isEmpty() -> missingTypeFallback
        else -> null
    }
}
