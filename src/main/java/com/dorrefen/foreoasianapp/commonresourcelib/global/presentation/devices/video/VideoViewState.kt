/*
 * Represents loading, failure, or a ready video path with an optional subtitle file path.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video

sealed class VideoViewState {
    object Loading : VideoViewState()
    object Error : VideoViewState()
    data class Content(val filePath: String, val subtitleFilePath: String? = null) :
        VideoViewState()
}
