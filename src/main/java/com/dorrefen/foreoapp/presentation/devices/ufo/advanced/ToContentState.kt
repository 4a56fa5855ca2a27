/*
 * Builds a Content view state from the treatment list held in a shared reference, ignoring the
 * previous state.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import com.dorrefen.common.model.ufo.UfoTreatmentsItem

import kotlin.jvm.internal.Ref

/**
 * Transitions to a Content state UFO User treatment
 */
internal class ToContentState(private val allTreatments: Ref.ObjectRef<Any?>) : (UFOAdvancedViewState) -> UFOAdvancedViewState {
    override fun invoke(state: UFOAdvancedViewState): UFOAdvancedViewState {
        // The element is read when this runs, not when the object is built.
        return UFOAdvancedViewState.Content(allTreatments.element as List<UfoTreatmentsItem>)
    }
}
