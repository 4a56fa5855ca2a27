/*
 * Derives a step's instruction content from its control title and description fields.
 */
@file:JvmName("AITreatmentV3InstructionContentKt")

package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.prep

import com.dorrefen.common.model.StepX

/**
 * Blank and null fields both become null keys.
 */
internal fun StepX.v3InstructionContent(): AITreatmentV3InstructionContent {
    return AITreatmentV3InstructionContent(
        titleKey = control_title?.takeIf { it.isNotBlank() },
        descriptionKey = control_desc?.takeIf { it.isNotBlank() },
    )
}
