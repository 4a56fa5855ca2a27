/*
 * The states an audio screen can be in: loading, failed, or showing a file's name and path.
 */
package com.dorrefen.foreoapp.presentation.devices.video

sealed class AudioViewState {

    object Loading : AudioViewState()
    object Error : AudioViewState()

    data class Content(
        val filename: String,
        val filePath: String
    ) : AudioViewState()
}
