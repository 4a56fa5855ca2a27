package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

/**
 * Transitions to a loading state User treatment
 */
internal object ToLoadingState : (UFOAdvancedViewState) -> UFOAdvancedViewState {
    override fun invoke(state: UFOAdvancedViewState): UFOAdvancedViewState {
        // Ignores the incoming state and always returns the single Loading state.
        return UFOAdvancedViewState.Loading
    }
}
