/*
 * Represents loading, failure, or a ready audio file with its name and path.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video

sealed class AudioViewState {
    object Loading : AudioViewState()
    object Error : AudioViewState()
    data class Content(val filename: String, val filePath: String) : AudioViewState()
}
