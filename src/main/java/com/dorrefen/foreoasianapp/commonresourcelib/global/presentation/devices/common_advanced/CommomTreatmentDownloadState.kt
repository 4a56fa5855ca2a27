/*
 * Models a treatment download's status as a sealed hierarchy. The downloading and not-downloaded
 * states carry a progress value supplied by the caller, while the completed state is a single
 * object fixed at 100.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

sealed class CommomTreatmentDownloadState(val description: String, val progress: Int) {
    class DOWNLOADING(progress: Int): CommomTreatmentDownloadState("downloading", progress)
    class NOT_DOWNLOADED(progress: Int): CommomTreatmentDownloadState("not downloaded", progress)
    object DOWNLOAD_COMPLETED: CommomTreatmentDownloadState("download completed", 100)

    fun isDownloading(): Boolean {
        return this is DOWNLOADING
    }

    fun isDownloadCompleted(): Boolean {
        // This equality check amounts to identity, which works because DOWNLOAD_COMPLETED is a
        // single object.
        return this == DOWNLOAD_COMPLETED
    }
}
