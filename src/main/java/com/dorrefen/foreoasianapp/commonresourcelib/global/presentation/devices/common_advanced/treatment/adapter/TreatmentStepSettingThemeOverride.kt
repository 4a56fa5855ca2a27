/*
 * Holds one page's color overrides: a key, optional button and left-text color sources, and
 * per-view color specs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

data class TreatmentStepSettingThemeOverride(
    val targetIndex: String,
    val buttonActiveColor: StepColorSource? = null,
    val buttonInactiveColor: StepColorSource? = null,

    val leftTextColors: StepLeftTextColors? = null,

    val specs: List<StepColorSpec> = emptyList()
)
