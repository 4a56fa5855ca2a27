/*
 * Pairs a MediaContent with the download state of its button, and the default state has every flag
 * set to false.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.helper

import com.dorrefen.common.model.luna3.MediaContent

data class Luna3ContentInfo(
    var mediaContent: MediaContent,
    var state: ButtonDownloadState = ButtonDownloadState(
        Downloading = false,
        Unknown = false,
        Available = false,
        Error = false
    )
) {
    /**
     * Each status is a separate boolean, so more than one can be true at once, and only
     * isFromMonitor has a default.
     */
    data class ButtonDownloadState(
        val isFromMonitor: Boolean = false,
        val Downloading: Boolean,
        val Unknown: Boolean,
        val Available: Boolean,
        val Error: Boolean
    )
}
