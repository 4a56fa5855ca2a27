/*
 * Holds the pattern selector's title, optional icon URL and enabled state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

data class PatternSelectorUiModel(
    val title: CharSequence,
    val iconUrl: String?,
    val enabled: Boolean
)
