/*
 * Immutable-leaning snapshot of a treatment screen, combining device settings, countdown and
 * remaining-time values, and optional media and action data.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment

import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent

/**
 * As a data class it gets structural equals and copy(); the var fields can also be reassigned in
 * place, which changes the snapshot without a copy.
 */
data class BearFamilyTreatmentViewState(
    var device: Device? = null,
    val treatmentTitle: String,
    var isPulsationEnabled: Boolean?,
    var microcurrentIntensityLevel: Int?,
    var preflightEMSLevels: CommonTreatmentEmsData?,
    val isVolumeOn: Boolean,
    val preTreatmentCountDownValue: Long,
    val treatmentMinutesUntilFinished: Long,
    val treatmentSecondsUntilFinished: Long,
    val mediaContent: MediaContent?,
    val actionDataItem: CommonTreatmentActionDataItem?
)
