/*
 * Allows a clear-screen gesture through only when no premium layout animation, open panel or panel
 * transition is active; any one blocks it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.media

object AITreatmentV2PremiumClearScreenGesturePolicy {

    fun shouldForward(
        premiumLayoutAnimating: Boolean,
        panelOpen: Boolean,
        panelTransitionRunning: Boolean
    ): Boolean {
        return !premiumLayoutAnimating &&
            !panelOpen &&
            !panelTransitionRunning
    }
}
