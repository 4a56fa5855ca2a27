/*
 * Chooses PREMIUM_THUMBNAIL only when premium is active, the layout is not split and a step region
 * video exists. Any other combination falls back to TOP_MENU.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

internal object AITreatmentV3HydrationPlacementPolicy {
    fun anchor(
        isPremiumActive: Boolean,
        isSplit: Boolean,
        hasStepRegionVideo: Boolean
    ): AITreatmentV3HydrationAnchor = if (isPremiumActive && !isSplit && hasStepRegionVideo) {
        AITreatmentV3HydrationAnchor.PREMIUM_THUMBNAIL
    } else {
        AITreatmentV3HydrationAnchor.TOP_MENU
    }
}
