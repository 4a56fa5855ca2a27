/*
 * Sealed set of load states for a media content list, covering loading, a loaded list, or error,
 * so a when-expression over it can be exhaustive.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean

import com.dorrefen.common.model.luna3.MediaContent

sealed class TreatmentMediaContentListState {
    object Loading : TreatmentMediaContentListState()
    data class Content(val mediaContent: List<MediaContent>): TreatmentMediaContentListState()
    object Error : TreatmentMediaContentListState()

}
