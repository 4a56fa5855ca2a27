package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

/** Pre-resolved colours describing one theme of the control widgets. */
data class ControlPalette(
    val cardBackground: Int,
    val titleColor: Int,
    val secondaryColor: Int,
    val valueColor: Int,
    val efficacyBackground: Int,
    val efficacyTextColor: Int,
    val patternBackground: Int,
    val patternTextColor: Int,
    val mirror: Boolean,
)
