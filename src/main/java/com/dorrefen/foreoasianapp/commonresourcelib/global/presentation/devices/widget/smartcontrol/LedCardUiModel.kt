/*
 * Gathers the header, intensity and LED colour lists into the display state of one expandable
 * card.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

/**
 * Paid colours sit in their own list beside the regular ones, and the last three fields default to
 * interaction on with no plan icon or type.
 */
data class LedCardUiModel(
    val header: HeaderUiModel,
    val intensity: IntensityUiModel,
    val colors: List<LedColorUiModel>,
    val paidColors: List<LedColorUiModel>,
    val showPaidGroup: Boolean,
    val showPlanIcon: Boolean,
    val efficacyTitle: CharSequence,
    val efficacyBody: CharSequence,
    val expanded: Boolean,
    val interactionEnabled: Boolean = true,
    val planIconUrl: String? = null,
    val planType: String? = null
)
