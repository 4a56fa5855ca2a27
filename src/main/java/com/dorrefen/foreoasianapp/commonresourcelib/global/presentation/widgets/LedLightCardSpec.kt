/*
 * Bundles header, slider and optional color group for an LED card; both counts read zero when
 * colors is null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

data class LedLightCardSpec(
    val header: CardHeaderSpec,
    val slider: ValueSliderSpec,
    val manageTitleText: String? = null,
    val colors: ColorSelectGroupSpec? = null
) {
    val enabledCount: Int get() = colors?.onCount ?: 0
    val totalCount: Int get() = colors?.totalCount ?: 0

    /**
     * Shown only when free colors exist; paid options alone leave it hidden.
     */
    val showManageRow: Boolean
        get() = colors?.freeOptions?.isNotEmpty() == true
}
