package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.StepCounterSpec

/**
 * Presentation model for a Luna 5 zone card.
 */
data class Luna5ZoneCardSpec(
    /** Stable id of the card. */
    val id: String,
    val titleText: String,
    val intensityTitleText: String? = null,
    val intensityStep: StepCounterSpec? = null,
    /** Read-only intensity text, used instead of [intensityStep]. */
    val staticIntensityText: String? = null,
    val durationTitleText: String? = null,
    val durationStep: StepCounterSpec? = null,
    /** Read-only duration text, used instead of [durationStep]. */
    val staticDurationText: String? = null,
    val durationValue: Int? = null,
    val durationValueByLevel: Map<Int, Int?> = emptyMap(),
    val tryNowText: String? = null,
    val stopText: String? = null,
    val adjustText: String? = null,
    val flagVisible: Boolean = false,
    val flagSelectedResId: Int = 0,
    val flagUnselectedResId: Int = 0
)
