package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.media

import android.view.View

/**
 * When the V3 premium media (camera with the treatment video beside it) may be changed and which
 * of its controls are shown.
 */
internal object AITreatmentV3PremiumMediaInteractionPolicy {

    /** The layout only changes while the treatment runs and no panel is open or moving. */
    fun canChangeLayout(
        runtimeState: Boolean,
        volumePanelOpen: Boolean,
        panelTransitionRunning: Boolean
    ): Boolean = runtimeState && !volumePanelOpen && !panelTransitionRunning

    /** The full treatment video keeps playing beside the camera while premium media is active. */
    fun shouldKeepFullTreatmentVideoActive(premiumMediaActive: Boolean): Boolean = premiumMediaActive

    /** The "next phase" label belongs to the split screen of a running treatment. */
    fun shouldShowSplitNextPhase(
        premiumMediaActive: Boolean,
        runtimeState: Boolean,
        splitMode: Boolean,
        hasNextTitle: Boolean
    ): Boolean = premiumMediaActive && runtimeState && splitMode && hasNextTitle

    /**
     * The thumbnail that opens the split screen: shown while running outside split mode, and only
     * when the step has a region video to show in it.
     */
    fun shouldShowThumbnail(
        premiumMediaActive: Boolean,
        runtimeState: Boolean,
        splitMode: Boolean,
        hasStepRegionVideo: Boolean
    ): Boolean = premiumMediaActive && runtimeState && !splitMode && hasStepRegionVideo

    /** Without premium media the thumbnail is gone; with it, a hidden thumbnail keeps its place. */
    fun thumbnailVisibility(premiumMediaActive: Boolean, presented: Boolean): Int = when {
        !premiumMediaActive -> View.GONE
        presented -> View.VISIBLE
        else -> View.INVISIBLE
    }
}
