/*
 * Bundles a treatment's chosen settings into one value that Java serialization can write out.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings

import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.luna3.MediaContent
import java.io.Serializable

/**
 * Here only preflightEMSLevels may be null or be reassigned; writing this out works only if
 * MediaContent, the action item and any EMS data are serializable too.
 */
data class BearFamilyTreatmentSettings(
    val isPulsationEnabled: Boolean,
    val microcurrentIntensityLevel: Int,
    var preflightEMSLevels: CommonTreatmentEmsData?,
    val treatmentTitle: String,
    val mediaContent: MediaContent,
    val actionDataItem: CommonTreatmentActionDataItem
) : Serializable
