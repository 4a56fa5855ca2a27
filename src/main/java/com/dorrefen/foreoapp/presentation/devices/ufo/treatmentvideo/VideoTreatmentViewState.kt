/*
 * Gives the three states of the treatment video screen: loading, failed, or ready with a file
 * path.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatmentvideo

import java.io.Serializable

sealed class VideoTreatmentViewState : Serializable {

    object Loading : VideoTreatmentViewState()

    object Error : VideoTreatmentViewState()

    data class Content(val filePath: String) : VideoTreatmentViewState()
}
