package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.prep

/**
 * Prep tips take precedence over the UI version.
 */
enum class AITreatmentPrepPresentation {
    /** UI versions V1/V2 without prep tips. */
    HOST_LEGACY,

    /** Prep tips are present: shown as a dialog. */
    MODERN_DIALOG,

    /** Default for other UI versions without prep tips. */
    MODERN_INLINE,
}
