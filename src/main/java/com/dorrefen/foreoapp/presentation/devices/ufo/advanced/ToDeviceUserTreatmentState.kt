/*
 * Maps an advanced-mode state to a copy of itself.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.advancedmode.AdvancedModeViewState

/**
 * Transitions to request device user treatment state
 */
internal object ToDeviceUserTreatmentState : (AdvancedModeViewState) -> AdvancedModeViewState {
    override fun invoke(state: AdvancedModeViewState): AdvancedModeViewState {
        // Passing the same device makes the result equal to the input, only a new instance.
        return state.copy(device = state.device)
    }
}
