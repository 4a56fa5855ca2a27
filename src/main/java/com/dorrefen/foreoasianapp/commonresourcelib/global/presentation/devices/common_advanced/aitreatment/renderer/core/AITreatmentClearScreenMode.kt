package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core

/**
 * Declares which layer owns screen-clearing during AI treatment.
 */
enum class AITreatmentClearScreenMode {
    LEGACY,
    /**
     * The renderer, not the host, clears the screen.
     */
    RENDERER_MANAGED,
    /**
     * No layer clears the screen.
     */
    DISABLED
}
