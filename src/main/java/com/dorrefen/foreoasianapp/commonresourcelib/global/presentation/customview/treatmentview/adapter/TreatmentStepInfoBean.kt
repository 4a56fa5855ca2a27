/*
 * Pairs a fixed integer type with optional, replaceable text content for a treatment step.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.adapter

data class TreatmentStepInfoBean(
    val type: Int, var srtContent: String? = null
)
