package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

/**
 * One step of a discrete intensity control: the value sent for it and the text shown.
 */
data class IntensityOption(
    val rawValue: String,
    val label: String
)
