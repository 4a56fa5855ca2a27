/*
 * Holds what the treatment screen displays: title, countdown and remaining-time values, volume
 * state, media and the current action item. Device, pulsation, microcurrent intensity and EMS
 * levels are mutable and nullable, so they can start unset and change in place.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.treatment

import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent

data class BearFamilyTreatmentViewState(
    var device: Device? = null,
    val treatmentTitle: String,
    var isPulsationEnabled: Boolean?,
    var microcurrentIntensityLevel: Int?,
    var preflightEMSLevels: BearFamilyEmsData?,
    val isVolumeOn: Boolean,
    val preTreatmentCountDownValue: Long,
    val treatmentMinutesUntilFinished: Long,
    val treatmentSecondsUntilFinished: Long,
    val mediaContent: MediaContent?,
    val actionDataItem: BearFamilyActionDataItem?
)
