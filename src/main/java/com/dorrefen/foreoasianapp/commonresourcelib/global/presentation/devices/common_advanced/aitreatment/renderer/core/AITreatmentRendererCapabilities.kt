package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core

/**
 * What a treatment renderer draws itself instead of the host's legacy views. V1 draws nothing of
 * its own; V2 lays out the host's step info and clear-screen views and adds its own panels; V3
 * draws its own step info, tips, navigation and clear-screen UI on the treatment timeline.
 */
data class AITreatmentRendererCapabilities(
    val ownsIndependentStepInfoUi: Boolean = false,
    val ownsClearScreenUi: Boolean = false,
    val ownsStepTipUi: Boolean = false,
    val hidesLegacyStepNavigation: Boolean = false,
    val defersStepInfoUntilRendererLayout: Boolean = false,
    val updatesStepInfoWithoutLegacyAnimation: Boolean = false,
    val programmaticStepSelectionBypassesThrottle: Boolean = false,
    val usesTimelineAwareStepTimer: Boolean = false,
    val usesConfiguredAudioChannels: Boolean = false,
    val usesFullTreatmentVideoAsStepFallback: Boolean = false
) {
    companion object {
        val LEGACY = AITreatmentRendererCapabilities()

        val MODERN_V2 = AITreatmentRendererCapabilities(
            ownsClearScreenUi = true,
            defersStepInfoUntilRendererLayout = true,
            usesConfiguredAudioChannels = true
        )

        val MODERN_V3 = AITreatmentRendererCapabilities(
            ownsIndependentStepInfoUi = true,
            ownsClearScreenUi = true,
            ownsStepTipUi = true,
            hidesLegacyStepNavigation = true,
            updatesStepInfoWithoutLegacyAnimation = true,
            programmaticStepSelectionBypassesThrottle = true,
            usesTimelineAwareStepTimer = true,
            usesConfiguredAudioChannels = true,
            usesFullTreatmentVideoAsStepFallback = true
        )
    }
}
