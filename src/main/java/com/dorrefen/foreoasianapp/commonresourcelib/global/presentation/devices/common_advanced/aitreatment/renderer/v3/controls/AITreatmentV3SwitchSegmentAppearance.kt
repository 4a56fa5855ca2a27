/*
 * Selection flag plus fill, border and text colors for one switch segment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.controls

internal data class AITreatmentV3SwitchSegmentAppearance(
    val selected: Boolean,
    val backgroundColor: Int,
    val borderColor: Int,
    val textColor: Int,
)
