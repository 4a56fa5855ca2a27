/*
 * One selectable entry: numeric id, title text, optional icon URL string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

data class PickerOption(
    val id: Int,
    val titleText: String,
    val iconUrl: String? = null
)
