/*
 * Display data for one treatment; every field defaults to an empty string, nullable ones included.
 */
package com.dorrefen.foreoapp.presentation.devices.treatment.bean

data class TreatmentBean(
    val portraitImageUrl: String = "",
    val title: String = "",
    val titleKey: String? = "",
    val time: String = "",
    val describeResId: String? = "",
)
