/*
 * Pairs an optional treatment with a mutable download state that defaults to NOT_DOWNLOADED with
 * argument 0.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import com.dorrefen.common.model.Treatment

class GlobalContentDataAndDownloadState(
    val treatment: Treatment? = null,
    var state: CommomTreatmentDownloadState = CommomTreatmentDownloadState.NOT_DOWNLOADED(0)
)
