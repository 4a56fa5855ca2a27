/*
 * Maps a page key to a fixed style override, or to null when no override is registered for it. The
 * single instance is built once with the object and shared by every caller of resolve.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

object TreatmentSettingsPageStyleOverrides {
    /**
     * In these values the indicator height (34) plus twice the inset (4) equals the container
     * height (42).
     */
    private val luna5Treatments = TreatmentSettingsPageStyleOverride(
        targetIndex = "page_treatments_luna5",
        regularCardsEnabled = true,
        regularDialogBackgroundHex = "#F2F2F6",
        advancedOnlyDialogBackgroundHex = "#FFFFFF",
        toolbarBackgroundHex = "#FFFFFF",
        indicatorContainerHeightDp = 42,
        indicatorContainerMarginDp = 20,
        indicatorContainerInsetDp = 4,
        indicatorTrackHex = "#E4E4E9",
        indicatorTrackCornerDp = 6,
        indicatorHeightDp = 34,
        indicatorRoundRadiusDp = 4,
        regularPagerTopMarginDp = 5,
        advancedOnlyPagerTopMarginDp = 13,
    )

    fun resolve(targetIndex: String?): TreatmentSettingsPageStyleOverride? {
        // Null and empty keys both return null here, before any matching.
        val normalized = targetIndex?.takeIf { it.isNotEmpty() } ?: return null
        // Matching is exact and case-sensitive, so "Page_treatments_luna5" or a key with trailing
        // spaces gets null.
        return when (normalized) {
            "page_treatments_luna5" -> luna5Treatments
            else -> null
        }
    }

 }
