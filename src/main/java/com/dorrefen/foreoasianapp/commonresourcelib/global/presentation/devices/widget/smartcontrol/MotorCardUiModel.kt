/*
 * Bundles header, intensity and pattern-selector state with a flag for whether the card is
 * expanded.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

data class MotorCardUiModel(
    val header: HeaderUiModel,

    val intensity: IntensityUiModel,

    val pattern: PatternSelectorUiModel,

    val expanded: Boolean,
)
