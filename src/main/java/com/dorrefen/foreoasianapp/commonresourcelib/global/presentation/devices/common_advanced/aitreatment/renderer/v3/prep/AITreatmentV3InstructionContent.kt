/*
 * Holds the optional title and description keys for a step's instruction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.prep

internal data class AITreatmentV3InstructionContent(
    val titleKey: String?,
    val descriptionKey: String?,
)
