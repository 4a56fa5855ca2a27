/*
 * Models the three states of the treatment video screen: loading, error, or content holding the
 * video file path.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import java.io.Serializable

sealed class VideoTreatmentViewState : Serializable {
    object Loading : VideoTreatmentViewState()
    object Error : VideoTreatmentViewState()
    data class Content(val filePath: String) : VideoTreatmentViewState()
}
