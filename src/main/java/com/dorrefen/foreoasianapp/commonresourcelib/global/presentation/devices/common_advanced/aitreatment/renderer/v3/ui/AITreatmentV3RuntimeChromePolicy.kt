package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

/**
 * Runtime chrome is never shown while the pre-treatment countdown is visible.
 */
internal object AITreatmentV3RuntimeChromePolicy {
    /**
     * The countdown hides the chrome in every case. Outside premium the chrome shows in any state;
     * in premium it shows only in runtime state.
     */
    fun shouldShow(
        isPremiumActive: Boolean,
        isRuntimeState: Boolean,
        preTreatmentCountdownVisible: Boolean
    ): Boolean = !preTreatmentCountdownVisible && (!isPremiumActive || isRuntimeState)
}
