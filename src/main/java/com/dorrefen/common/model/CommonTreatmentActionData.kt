/*
 * Serializable bundle of background image, treatment items, preflight EMS levels and two stop
 * commands.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class CommonTreatmentActionData(
    val bgImage: String?,
    val treatments: List<CommonTreatmentActionDataItem>,
    val preflightEMSLevels: CommonTreatmentEmsData,
    val newEMSStopCmd: String?,
    val motorStopCmd: String?,
) : Serializable
