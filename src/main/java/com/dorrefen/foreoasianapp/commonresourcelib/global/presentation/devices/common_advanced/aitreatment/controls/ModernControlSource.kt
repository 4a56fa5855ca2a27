/*
 * Holds the title key, icon, control type and level parameters that sourceFor reads from a
 * resource for one target.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.common.LevelsParameter

internal data class ModernControlSource(
    val titleKey: String?,
    val icon: String?,
    val type: AITreatmentIntensityControlType,
    val levels: List<LevelsParameter>,
)
