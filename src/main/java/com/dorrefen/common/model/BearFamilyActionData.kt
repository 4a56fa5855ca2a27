/*
 * Serializable bundle of a background image, treatment items and preflight EMS level data.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class BearFamilyActionData(
    val bgImage: String,
    val treatments: List<BearFamilyActionDataItem>,
    val preflightEMSLevels: BearFamilyEmsData
) : Serializable
