/*
 * Carries one complete, Serializable set of treatment choices, in which media content and the
 * action item are required.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.settings

import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.luna3.MediaContent
import java.io.Serializable

/**
 * Java serialization of an instance also needs the EMS, media and action objects it holds to be
 * serializable at runtime.
 */
data class BearFamilyTreatmentSettings(
    val isPulsationEnabled: Boolean,
    val microcurrentIntensityLevel: Int,
    var preflightEMSLevels: BearFamilyEmsData?,
    val treatmentTitle: String,
    val mediaContent: MediaContent,
    val actionDataItem: BearFamilyActionDataItem
) : Serializable
