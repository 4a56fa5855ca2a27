/*
 * Holds the view state for mask selection: Loading or Error, which carry no data, or Content,
 * which carries a list of UfoTreatmentsItem.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList

import com.dorrefen.common.model.ufo.UfoTreatmentsItem

sealed class MaskSelectViewState {

    object Loading : MaskSelectViewState()

    data class Content(val ufoTreatmentsItem : List<UfoTreatmentsItem>) : MaskSelectViewState()

    object Error : MaskSelectViewState()
}
