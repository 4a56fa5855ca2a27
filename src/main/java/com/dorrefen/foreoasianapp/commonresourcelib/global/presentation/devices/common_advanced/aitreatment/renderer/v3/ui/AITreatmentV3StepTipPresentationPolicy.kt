package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

/**
 * Selects the Step Tip anchor from the split layout state.
 *
 * In a split layout the Step Tip stays pinned to the split guideline and does not move with
 * the controls.
 */
internal object AITreatmentV3StepTipPresentationPolicy {
    fun anchor(isSplit: Boolean): AITreatmentV3StepTipAnchor = if (isSplit) {
        AITreatmentV3StepTipAnchor.SPLIT_GUIDELINE
    } else {
        AITreatmentV3StepTipAnchor.PHASE_HEADER
    }

    /**
     * Matches anchor(): a split layout pins the tip to the guideline, so it does not move.
     */
    fun movesWithControls(isSplit: Boolean): Boolean = !isSplit

    /**
     * Hidden whenever runtime chrome is hidden or the volume panel is open, even if a tip exists.
     */
    fun shouldShow(
        hasStepTip: Boolean,
        volumePanelOpen: Boolean,
        showRuntimeChrome: Boolean
    ): Boolean = hasStepTip && !volumePanelOpen && showRuntimeChrome
}
