/*
 * Describes a card header: an icon by URL or resource id, a title, and visibility and checked
 * flags for info and switch.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

data class CardHeaderSpec(
    val iconUrl: String? = null,
    val iconResId: Int = 0,
    val titleText: String? = null,
    val infoVisible: Boolean = false,
    val switchVisible: Boolean = false,
    val switchChecked: Boolean = false
)
