/*
 * Replaces any state with a Content state holding a new empty treatment list.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

/**
 * Transitions to an empty content state
 */
internal object ToEmptyContentState : (UFOAdvancedViewState) -> UFOAdvancedViewState {
    override fun invoke(state: UFOAdvancedViewState): UFOAdvancedViewState {
        return UFOAdvancedViewState.Content(ArrayList())
    }
}
