/*
 * Immutable display state for a smart-control card header: title, optional icon, on/off state and
 * labels, plus interaction and info flags.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

data class HeaderUiModel(
    val title: CharSequence,
    val iconUrl: String?,
    val checked: Boolean,
    val interactionEnabled: Boolean,
    val infoAvailable: Boolean,
    val onLabel: CharSequence,
    val offLabel: CharSequence,
    val tintIconWithForeground: Boolean = false
)
