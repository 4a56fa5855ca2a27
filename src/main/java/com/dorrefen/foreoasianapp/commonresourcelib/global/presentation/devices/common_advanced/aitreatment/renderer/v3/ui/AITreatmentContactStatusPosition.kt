/*
 * Pixel top-left position of the contact status label; side stays null unless premium placement
 * sets it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

internal data class AITreatmentContactStatusPosition(
    val x: Float,
    val y: Float,
    val side: AITreatmentContactRegionSide? = null
)
