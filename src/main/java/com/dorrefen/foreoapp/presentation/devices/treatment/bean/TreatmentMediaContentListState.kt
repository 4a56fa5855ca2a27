/*
 * Sealed states for loading a treatment media list, so a when over them can cover every case.
 */
package com.dorrefen.foreoapp.presentation.devices.treatment.bean

import com.dorrefen.common.model.luna3.MediaContent

sealed class TreatmentMediaContentListState {
    object Loading : TreatmentMediaContentListState()
    object Error : TreatmentMediaContentListState()
    data class Content(val mediaContent: List<MediaContent>) : TreatmentMediaContentListState()
}
