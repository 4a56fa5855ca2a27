/*
 * Models the three states a view can show: loading, error, or content holding a list of
 * UfoTreatmentsItem values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced

import com.dorrefen.common.model.ufo.UfoTreatmentsItem

sealed class UFOAdvancedViewState {
    object Loading : UFOAdvancedViewState()
    object Error : UFOAdvancedViewState()
    data class Content(val ufoTreatmentsItem: List<UfoTreatmentsItem>) : UFOAdvancedViewState()


}
