package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

/** Step Tip anchor selected from the split state. */
internal enum class AITreatmentV3StepTipAnchor {
    /** Tip placed with the phase header. */
    PHASE_HEADER,
    /** Tip attached to the split guideline. */
    SPLIT_GUIDELINE
}
