/*
 * Turns a list of mask treatments into a state transformer that always yields a Content state
 * carrying that list.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.foreoapp.presentation.devices.ufo.advanced.UFOAdvancedViewState

/**
 * 返回 Content 状态，携带面膜方案列表。
 */
internal class ContentWithTreatments(
    private val userAllTreatments: List<UfoTreatmentsItem>
) : (UFOAdvancedViewState) -> UFOAdvancedViewState {
    override fun invoke(state: UFOAdvancedViewState): UFOAdvancedViewState {
        // The incoming state is ignored, so any earlier state is replaced outright.
        return UFOAdvancedViewState.Content(userAllTreatments)
    }
}
