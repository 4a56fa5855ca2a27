/*
 * Three optional color sources, accent, normal and normalName, each null unless given.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

data class StepLeftTextColors(
    val accent: StepColorSource? = null,
    val normal: StepColorSource? = null,
    val normalName: StepColorSource? = null
)
