/*
 * The states a video screen can be in, plus a request code for storage permission.
 */
package com.dorrefen.foreoapp.presentation.devices.video

const val STORAGE_PERMISSION_REQUEST = 1

sealed class VideoViewState {

    object Loading : VideoViewState()
    object Error : VideoViewState()

    data class Content(
        val filePath: String
    ) : VideoViewState()
}
