/*
 * Lets one phase navigation step run at a time: request returns a target index and holds the gate
 * until complete is called, and buttonState keeps buttons enabled but unclickable meanwhile.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.navigation

internal class AITreatmentV3PhaseNavigationGate {
    var isPending: Boolean = false
        private set

    fun request(currentIndex: Int, delta: Int, itemCount: Int): Int? {
        if (isPending || delta == 0 || itemCount <= 0) return null
        // Index 2 with delta -3 gives -1, which is out of range, so the result is null and nothing
        // is left pending.
        return (currentIndex + delta)
            .takeIf { it in 0 until itemCount }
            ?.also { isPending = true }
    }

    fun complete() {
        isPending = false
    }

    fun buttonState(hasTarget: Boolean): AITreatmentV3PhaseNavigationButtonState =
        AITreatmentV3PhaseNavigationButtonState(
            enabled = hasTarget,
            clickable = hasTarget && !isPending
        )
}
