/*
 * Represents the advanced screen as loading, failed, or showing a list of UFO treatment items.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import com.dorrefen.common.model.ufo.UfoTreatmentsItem

sealed class UFOAdvancedViewState {
    object Loading : UFOAdvancedViewState()
    object Error : UFOAdvancedViewState()
    data class Content(
        val ufoTreatmentsItem: List<UfoTreatmentsItem>
    ) : UFOAdvancedViewState()
}
