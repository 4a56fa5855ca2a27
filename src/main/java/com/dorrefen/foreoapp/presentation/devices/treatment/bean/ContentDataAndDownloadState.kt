/*
 * Pairs an action data item with a mutable download state; a new instance starts not downloading,
 * unavailable, at progress 0.
 */
package com.dorrefen.foreoapp.presentation.devices.treatment.bean

import com.dorrefen.common.model.ActionDataItem

class ContentDataAndDownloadState(
    var actionDataItem: ActionDataItem,
    var state: TreatmentDownloadState = TreatmentDownloadState(false, false, 0)
) {
    /**
     * Fields are var, so the progress can be updated in place.
     */
    data class TreatmentDownloadState(
        var Downloading: Boolean,
        var Available: Boolean,
        var downloadProgress: Int,
    )
}
