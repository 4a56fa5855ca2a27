/*
 * Lists the screen's states: Loading, Error, and Content, which carries the loaded treatment
 * items.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskselectList

import com.dorrefen.common.model.ufo.UfoTreatmentsItem

sealed class MaskSelectViewState {

  object Loading : MaskSelectViewState()

  object Error : MaskSelectViewState()

  data class Content(
    val ufoTreatmentsItem: List<UfoTreatmentsItem>
  ) : MaskSelectViewState()
}
