/*
 * Holds one page's styling values: the page key it applies to, background colours as hex strings,
 * and indicator and pager sizes in dp.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

/**
 * Only regularCardsEnabled has a default (false), so every other value must be supplied for each
 * instance.
 */
data class TreatmentSettingsPageStyleOverride(
    val targetIndex: String,
    val regularCardsEnabled: Boolean = false,
    val regularDialogBackgroundHex: String,
    val advancedOnlyDialogBackgroundHex: String,
    val toolbarBackgroundHex: String,
    val indicatorContainerHeightDp: Int,
    val indicatorContainerMarginDp: Int,
    val indicatorContainerInsetDp: Int,
    val indicatorTrackHex: String,
    val indicatorTrackCornerDp: Int,
    val indicatorHeightDp: Int,
    val indicatorRoundRadiusDp: Int,
    val regularPagerTopMarginDp: Int,
    val advancedOnlyPagerTopMarginDp: Int,
)
