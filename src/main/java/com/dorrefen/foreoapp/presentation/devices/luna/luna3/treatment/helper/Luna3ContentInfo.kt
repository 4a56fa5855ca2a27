/*
 * Holds a media item together with the flags of its download button state. The state defaults to
 * every flag false, and isFromMonitor also defaults to false.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment.helper

import com.dorrefen.common.model.luna3.MediaContent

data class Luna3ContentInfo(
    var mediaContent: MediaContent,
    var state: ButtonDownloadState = ButtonDownloadState(
        Downloading = false,
        Unknown = false,
        Available = false,
        Error = false,
    ),
) {
    data class ButtonDownloadState(
        val isFromMonitor: Boolean = false,
        val Downloading: Boolean,
        val Unknown: Boolean,
        val Available: Boolean,
        val Error: Boolean,
    )
}
