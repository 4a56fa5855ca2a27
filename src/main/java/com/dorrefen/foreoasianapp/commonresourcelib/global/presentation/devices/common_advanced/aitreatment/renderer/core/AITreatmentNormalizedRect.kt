package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core

/**
 * A rectangle in fractions of the view: 0 is the left or top edge, 1 the right or bottom edge.
 */
data class AITreatmentNormalizedRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    val centerX: Float
        get() = (left + right) / 2f

    val centerY: Float
        get() = (top + bottom) / 2f

    /**
     * Orders each pair of edges and clamps them to 0..1.
     */
    fun normalized(): AITreatmentNormalizedRect = AITreatmentNormalizedRect(
        left = minOf(left, right).coerceIn(0f, 1f),
        top = minOf(top, bottom).coerceIn(0f, 1f),
        right = maxOf(left, right).coerceIn(0f, 1f),
        bottom = maxOf(top, bottom).coerceIn(0f, 1f)
    )
}
