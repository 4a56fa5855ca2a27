/*
 * Holds whether a phase navigation button looks enabled and whether it accepts clicks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.navigation

internal data class AITreatmentV3PhaseNavigationButtonState(
    val enabled: Boolean,
    val clickable: Boolean
)
