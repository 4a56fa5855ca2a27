/*
 * Pairs an optional action item and treatment with a mutable download state, which by default is
 * not downloading, not available and at progress 0.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean

import com.dorrefen.common.model.ActionDataItem
import com.dorrefen.common.model.Treatment

class ContentDataAndDownloadState(
    var actionDataItem: ActionDataItem? = null,
    var treatment: Treatment? = null,
    var state: TreatmentDownloadState = TreatmentDownloadState(false, false, 0)
) {
    data class TreatmentDownloadState (
        var downloading: Boolean,
        var available: Boolean,
        var downloadProgress: Int,
    )
}
